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
import o2.PurchasesRepository
import org.koin.core.component.inject
import app.metrics.AnalyticsEvent
import activity.NavigationView
import app.data.api.ActivityRepository
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass

@InjectViewState
class ActivityPresenter(private val activityId: Long,
                        private val sourceId: Long,
                        private var activity: Activity?,
                        extra: String?,
                        private var highlighted: Boolean) : BasePresenter<NavigationView>() {

    private val remoteConfig: RemoteConfigDispatcher.Config by inject()

    private val activityRepository: ActivityRepository by inject()

    val configLocale: ConfigLocale by inject()

    private val service: PurchasesRepository by inject()

    override val events: List<KClass<out AppEvent>>
        get() = listOf(AppEvent.Dismiss::class)

    init {
        // Incremented before the ad check, so the first load counts as 1.
        configLocale.loadIdeaCount += 1

        // With delay 2 and frequency 3, ads show on loads 3, 6, 9 and so on; a frequency of 0
        // makes the modulo throw.
        val adsConfig = remoteConfig.adsConfig
        val activityConfig = adsConfig.activity

        // Ads are shown once the load count passes the delay, every `frequency` loads
        if (activityConfig != null && activityConfig.enabled
            && activityConfig.delay < configLocale.loadIdeaCount
            && configLocale.loadIdeaCount % activityConfig.frequency == 0
        ) {
            val disposable = (getPreferenceUseCase.prefs.getValue(Pref.AdsStatusObj as Pref<Any>)
                    as Single<AdvertisingStatus>)
                .subscribeOn(getPreferenceUseCase.schedulers.io())
                .observeOn(schedulersProvider.ui())
                .subscribe({ advertisingStatus: AdvertisingStatus ->
                    if (advertisingStatus.advertisingAvailable || advertisingStatus.inlineAdvertisingAvailable) {
                        viewState.showAdvertising()
                    }
                }, {
                    viewState.showError(it)
                })

            unsubscribeOnDestroy(disposable)
        }

        // A passed-in activity is shown at once, then refreshed in the background without the
        // progress indicator.
        if (activity != null) {
            viewState.hideProgress()
            viewState.populateData(activity!!)

            val disposable = activityRepository.api
                .getActivity(activityId)
                .subscribeOn(activityRepository.schedulers.io())
                .observeOn(schedulersProvider.ui())
                .subscribe({
                    activity = it

                    viewState.clearError()
                    viewState.populateData(it)
                }, { error ->
                    errorHandler.proceed(error) { viewState.showError(error) }
                })

            unsubscribeOnDestroy(disposable)
        } else loadActivity()

        // Tick n sets progress to n * 20 while that stays below 100: tick 3 gives 60, and tick 5
        // or later changes nothing. An error or completion resets progress to 0.
        unsubscribeOnDestroy(Observable.interval(1, TimeUnit.SECONDS)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .subscribe({
                if (it.toInt() * 20 < 100) viewState.setViewProgress(it.toInt() * 20)
            }, {
                viewState.setViewProgress(0)
            }, {
                viewState.setViewProgress(0)
            }))

        viewState.completeActivity(highlighted)

        analytics.logEvent(AnalyticsEvent.ACTIVITY_CARD, Pair("activityId", activityId))
    }

    fun loadActivity() {
        viewState.showProgress()
        // Cancels any earlier tagged load so a stale response cannot overwrite a newer one.
        getDisposable(LOAD_ACTIVITY_TAG)?.dispose()
        val disposable = activityRepository.api
            .getActivity(activityId)
            .subscribeOn(activityRepository.schedulers.io())
            .observeOn(schedulersProvider.ui())
            .subscribe(::onGetActivitySuccess, ::onGetActivityError)
        unsubscribeOnDestroy(disposable, LOAD_ACTIVITY_TAG)
    }

    private fun onGetActivitySuccess(activity: Activity) {
        this.activity = activity
        viewState.clearError()
        viewState.hideProgress()
        viewState.populateData(activity)
    }

    private fun onGetActivityError(e: Throwable) {
        errorHandler.proceed(e) { viewState.showError(e) }
    }

    override fun onEvent(event: AppEvent) {
        super.onEvent(event)
        // A dismiss reloads the activity with the progress indicator shown.
        when (event) {
            is AppEvent.Dismiss -> loadActivity()
        }
    }

    companion object {
        private const val LOAD_ACTIVITY_TAG = "LOAD_ACTIVITY_TAG"
    }
}
