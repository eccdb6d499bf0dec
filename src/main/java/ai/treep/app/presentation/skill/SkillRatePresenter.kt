package ai.treep.app.presentation.skill

import ai.treep.app.core.presentation.BasePresenter
import ai.treep.domain.model.SkillRateParams
import ai.treep.domain.model.type.SkillLevelType
import data.RateService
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

    private val rateService: RateService by inject()

    init {
        viewState.showSkillLevel(levelType)
    }

    /**
     * Both outcomes hide the partial progress shown here again before anything else happens.
     */
    fun submitRate(rate: Int, showErrorOnFailure: Boolean) {
        viewState.hidePartialProgress()
        rateService.submitRate(SkillRateParams(skillId, levelType, rate))
            .m(schedulersProvider.a())
            .o(
                {
                    // SkillPresenter handles this event by showing the returned skill without
                    // reloading it.
                    eventDispatcher.publish(AppEvent.SkillDeselected(it))
                    analytics.logEvent(AnalyticsEvent.SKILL_RATE, "skillId" to skillId, "rate" to rate)
                    viewState.showPartialProgress()
                    viewState.routerExit()
                },
                {
                    viewState.showPartialProgress()
                    // When errors are not to be shown, a failed rating closes the screen just as a
                    // success does.
                    if (showErrorOnFailure) errorHandler.proceed(it, RateErrorCallback(this))
                    else viewState.routerExit()
                }
            )
            .unsubscribeOnDestroy()
    }
}
