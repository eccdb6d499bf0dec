/*
 * Submits a rating for one level of a skill, then leaves the rate screen. On success it publishes
 * SkillDeselected with the returned skill, which SkillPresenter handles by showing that skill. It
 * also logs SKILL_RATE with the skill id and rate, then exits. On failure the partial indicator is
 * hidden first. The caller's flag then decides between showing the error and exiting without one.
 */
package ai.treep.app.presentation.skill

import ai.treep.app.core.presentation.BasePresenter
import ai.treep.domain.model.SkillRateParams
import ai.treep.domain.model.type.SkillLevelType
import skill.SkillRateUseCase
import app.events.AppEvent
import app.metrics.AnalyticsEvent
import moxy.InjectViewState
import org.koin.core.component.inject
import app.skill.presentation.SkillView2

@InjectViewState
class SkillRatePresenter(
    private val skillId: Long,
    private val levelType: SkillLevelType
) : BasePresenter<SkillView2>() {

    private val rateService: SkillRateUseCase by inject()

    init {
        viewState.showSkillLevel(levelType)
    }

    fun rate(rate: Int, showErrorOnFailure: Boolean) {
        viewState.showPartialProgress()
        rateService.submitRate(SkillRateParams(skillId, levelType, rate))
            .observeOn(schedulersProvider.ui())
            .subscribe(
                {
                    // The event comes before routerExit, so listeners get the rated skill before
                    // this screen closes.
                    eventDispatcher.publish(AppEvent.SkillDeselected(it))
                    analytics.logEvent(AnalyticsEvent.SKILL_RATE, "skillId" to skillId, "rate" to rate)
                    viewState.hidePartialProgress()
                    viewState.routerExit()
                },
                {
                    viewState.hidePartialProgress()
                    if (showErrorOnFailure) errorHandler.proceed(it) { m, h -> SkillRateNotifyAction(this).invoke(m, h) }
                    else viewState.routerExit()
                }
            )
            .unsubscribeOnDestroy()
    }
}
