/*
 * Passes the check params unchanged to checkSkill. subscribeOn only moves where the request
 * starts, so observers still need their own observeOn for UI work.
 */
package purchases

import ai.treep.domain.model.Skill
import ai.treep.domain.model.SkillCheckParams
import app.data.api.SkillRepository
import app.util.mapping.SchedulerProvider
import io.reactivex.Single

/**
 * Marks a skill day's activity done (`POST skills/{id}/check/`) off the UI thread.
 */
class PurchasesRepository(val schedulersProvider: SchedulerProvider, val skillRepository: SkillRepository) {

    fun requestSkillCheck(params: SkillCheckParams): Single<Skill> =
        skillRepository.checkSkill(params).subscribeOn(schedulersProvider.io())
}
