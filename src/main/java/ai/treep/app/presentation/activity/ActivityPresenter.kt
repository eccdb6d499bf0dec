/*
 * Drives one activity card. On creation it raises a shared load counter, may switch on ads when
 * the stored advertising status is NOT_BOUGHT, and either shows a passed-in activity at once while
 * refreshing it or loads it behind a progress indicator. A one-second interval feeds
 * ProgressHandler with the visit time. loadActivity runs on retry clicks and on Dismiss events,
 * and checkActivity sends a skill check for sourceId and the activity. All subscriptions are
 * disposed when the presenter is destroyed.
 */
package ai.treep.app.presentation.activity

import ai.treep.app.core.presentation.BasePresenter
import ai.treep.app.core.presentation.RemoteConfigDispatcher
import ai.treep.domain.global.model.Pref
import ai.treep.domain.model.Activity
import ai.treep.domain.model.AdvertisingStatus
import ai.treep.domain.model.ConfigLocale
import io.reactivex.Observable
import io.reactivex.Single
import app.events.AppEvent
import moxy.InjectViewState
import purchases.PurchasesRepository
import org.koin.core.component.inject
import app.metrics.AnalyticsEvent
import activity.NavigationView2
import app.activity.ActivityUseCase
import activity.ErrorHandler2
import activity.SkillCompleteHandler
import activity.ActivityErrorProceeder
import activity.ActivityErrorReporter
import activity.ActivityLoadHandler
import activity.ProgressHandler
import activity.ResetProgressHandler
import ai.treep.domain.model.SkillCheckParams
import ai.treep.domain.model.type.ProductStatusType
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass
import activity.NavigationView

@InjectViewState
class ActivityPresenter(@JvmField val activityId: Long,
                        private val sourceId: Long,
                        @JvmField var activity: Activity?,
                        extra: String?,
                        private var highlighted: Boolean) : BasePresenter<NavigationView2>() {

    private val remoteConfig: RemoteConfigDispatcher.Config by inject()

    private val activityRepository: ActivityUseCase by inject()

    val configLocale: ConfigLocale by inject()

    private val service: PurchasesRepository by inject()

    override fun getEvents(): List<KClass<out AppEvent>> = listOf(AppEvent.Dismiss::class)

    init {
        // The counter sits on the injected ConfigLocale, not on this presenter, so the ads check
        // below sees a running count of loads rather than a fresh zero.
        configLocale.loadIdeaCount += 1

        val adsConfig = remoteConfig.adsConfig
        val activityConfig = adsConfig.activity

        // Ads are shown once the load count passes the delay, every `frequency` loads
        if (activityConfig != null && activityConfig.isDue(configLocale.loadIdeaCount)) {
            // The preference read is cast to Single<AdvertisingStatus>, and a failure goes to
            // ActivityErrorProceeder instead of blocking the card.
            val disposable = (getPreferenceUseCase.prefs.getValue(Pref.AdsStatusObj as Pref<Any>)
                    as Single<AdvertisingStatus>)
                .subscribeOn(getPreferenceUseCase.schedulers.io())
                .observeOn(schedulersProvider.ui())
                .subscribe({ advertisingStatus: AdvertisingStatus ->
                    if (advertisingStatus.type == ProductStatusType.NOT_BOUGHT) {
                        viewState.initAds()
                    }
                }, { ActivityErrorProceeder(this).invoke(it) })

            unsubscribeOnDestroy(disposable)
        }

        if (activity != null) {
            // With an activity already supplied, it is shown at once with no spinner, and the
            // request below only refreshes it.
            viewState.hideProgress()
            viewState.populateData(activity!!)

            // This refresh has no tag, so a later loadActivity call does not cancel it and both
            // can finish.
            val disposable = activityRepository.api
                .getActivity(activityId)
                .subscribeOn(activityRepository.schedulers.io())
                .observeOn(schedulersProvider.ui())
                .subscribe({
                    viewState.clearError()
                    ActivityLoadHandler(this).invoke(it)
                }, { error ->
                    errorHandler.proceed(error) { m, h -> ErrorHandler2(this, error).invoke(m, h) }
                })

            unsubscribeOnDestroy(disposable)
        } else loadActivity()

        // Each second the visit time goes to the view in whole tens of seconds: tick 37 gives 30.
        // An error or completion resets it to 0.
        unsubscribeOnDestroy(Observable.interval(1, TimeUnit.SECONDS)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .subscribe({ ProgressHandler(this).invoke(it) }, { ResetProgressHandler(this).invoke(it) }, {
                viewState.getTimeVisit(0)
            }))

        // The highlighted flag is passed to the view once, whichever load path ran.
        viewState.completeActivity(highlighted)

        // This is logged once per presenter creation, not once per reload.
        analytics.logEvent(AnalyticsEvent.ACTIVITY_CARD, Pair("activityId", activityId))
    }

    fun loadActivity() {
        viewState.showProgress()
        // Disposing the tagged request first leaves only the newest load running when retries or
        // Dismiss events arrive quickly.
        getDisposable(LOAD_ACTIVITY_TAG)?.dispose()
        val disposable = activityRepository.api
            .getActivity(activityId)
            .subscribeOn(activityRepository.schedulers.io())
            .observeOn(schedulersProvider.ui())
            .subscribe(::onGetActivitySuccess, ::onGetActivityError)
        unsubscribeOnDestroy(disposable, LOAD_ACTIVITY_TAG)
    }

    private fun onGetActivitySuccess(activity: Activity) {
        viewState.clearError()
        // The spinner is hidden only on success, and on error ErrorHandler2 decides what the view
        // shows.
        viewState.hideProgress()
        ActivityLoadHandler(this).invoke(activity)
    }

    private fun onGetActivityError(e: Throwable) {
        errorHandler.proceed(e) { m, h -> ErrorHandler2(this, e).invoke(m, h) }
    }

    fun onActionClicked() = loadActivity()

    fun checkActivity(activity: Activity) {
        // No subscribeOn is set here, so the request runs where the repository puts it, and only
        // the result is moved to the UI thread.
        service.requestSkillCheck(SkillCheckParams(sourceId, activity.id))
            .observeOn(schedulersProvider.ui())
            .subscribe({ SkillCompleteHandler(this, activity).invoke(it) }, { ActivityErrorReporter(this).invoke(it) })
            .unsubscribeOnDestroy()
    }

    override fun onEvent(event: AppEvent) {
        super.onEvent(event)
        when (event) {
            is AppEvent.Dismiss -> loadActivity()
        }
    }

    companion object {
        private const val LOAD_ACTIVITY_TAG = "LOAD_ACTIVITY_TAG"
    }
}
