/*
 * Delegates to the repository's delete and subscribes on the io scheduler; the caller chooses the
 * observing thread and handles the Single's errors.
 */
package purchases

import ai.treep.domain.model.Skill
import app.data.api.SkillRepository
import app.util.mapping.SchedulerProvider
import io.reactivex.Single

/**
 * Deletes a skill's progress (`DELETE skills/{id}/progress/`) off the UI thread.
 */
class PurchasesDataSource(val schedulersProvider: SchedulerProvider, val skillRepository: SkillRepository) {

    fun deleteSkill(skillId: Long): Single<Skill> =
        skillRepository.deleteSkill(skillId).subscribeOn(schedulersProvider.io())
}
