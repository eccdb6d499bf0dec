/*
 * Passes the params to the repository and moves the subscription to the io scheduler; the caller
 * chooses where the updated Skill is observed.
 */
package skill

import ai.treep.domain.model.Skill
import ai.treep.domain.model.SkillRateParams
import app.data.api.SkillRepository
import app.util.mapping.SchedulerProvider
import io.reactivex.Single

/**
 * Sends the rating of a finished skill level (`POST skills/{id}/rate/`) off the UI thread.
 */
class SkillRateUseCase(val schedulersProvider: SchedulerProvider, val skillRepository: SkillRepository) {

    fun submitRate(params: SkillRateParams): Single<Skill> =
        skillRepository.rateSkill(params).subscribeOn(schedulersProvider.io())
}
