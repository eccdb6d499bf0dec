/*
 * Wraps the repository's reset call and moves its subscription onto the provider's io scheduler;
 * where results are observed is left to the caller.
 */
package purchases

import ai.treep.domain.model.Skill
import app.data.api.SkillRepository
import app.util.mapping.SchedulerProvider
import io.reactivex.Single

/**
 * Resets a skill's progress (`POST skills/{id}/reset/`) off the UI thread.
 */
class PurchasesCache(val schedulersProvider: SchedulerProvider, val skillRepository: SkillRepository) {

    fun resetSkill(skillId: Long): Single<Skill> =
        skillRepository.resetSkill(skillId).subscribeOn(schedulersProvider.io())
}
