/*
 * A use case that starts a skill through the repository.
 */
package app.skill

import ai.treep.domain.model.Skill
import app.data.api.SkillRepository
import app.util.mapping.SchedulerProvider
import io.reactivex.Single

/**
 * Starts a skill for the user (`POST skills/{id}/start/`) off the UI thread.
 */
class SkillUseCase(val schedulersProvider: SchedulerProvider, val skillRepository: SkillRepository) {

    /**
     * Only the subscription is moved to the provider's io() scheduler. The caller chooses where to
     * observe.
     */
    fun startSkill(skillId: Long): Single<Skill> =
        skillRepository.startSkill(skillId).subscribeOn(schedulersProvider.io())
}
