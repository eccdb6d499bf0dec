package ai.treep.app.presentation

import app.ads.AdsSelector
import ai.treep.app.core.presentation.BasePresenter
import ai.treep.app.core.presentation.RemoteConfigDispatcher
import ai.treep.domain.global.model.Pref
import ai.treep.domain.model.DeepLink
import ai.treep.domain.model.type.ActionType
import app.deeplink.DeepLinkRelay
import app.events.AppEvent
import io.reactivex.Single
import app.metrics.AnalyticsEvent
import moxy.InjectViewState
import app.presentation.mapping.AppView
import app.presentation.mapping.ColorTypeMapper
import app.presentation.mapping.DrawableBackgroundTypeMapper
import app.presentation.mapping.ThemeTypeMapper
import org.koin.core.component.inject
import settings.AppSettings
import user.UserIdSource
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass

@InjectViewState
class AppPresenter : BasePresenter<AppView>() {
    private val deepLinkHandler: DeepLinkRelay by inject()
    private val remoteConfigDispatcher: RemoteConfigDispatcher by inject()
    private val appComponent: AdsSelector by inject()
    private val userInfoProvider by inject<UserIdSource>()
    private val appSettings: AppSettings by inject()

    private var initialized = false

    /**
     * Each preference stream is mapped to a view type and delivered on the main thread before
     * viewState is touched.
     */
    init {
        // init ads view
        appComponent.getActiveAdsManager().getAdsView().init()

        // init profile
        observeProfileAndSwipeCards()

        // set app settings from local pref
        observePreferenceUseCase
            .execute(Pref.Color)
            .map(ColorTypeMapper)
            .observeOn(schedulersProvider.main())
            .subscribe { viewState.setColorType(it) }
            .unsubscribeOnDestroy()

        observePreferenceUseCase
            .execute(Pref.Theme)
            .map(ThemeTypeMapper)
            .observeOn(schedulersProvider.main())
            .subscribe { viewState.setThemeType(it) }
            .unsubscribeOnDestroy()

        observePreferenceUseCase
            .execute(Pref.DrawableBackground)
            .map(DrawableBackgroundTypeMapper)
            .observeOn(schedulersProvider.main())
            .subscribe { viewState.setDrawableBackgroundType(it) }
            .unsubscribeOnDestroy()

        // set app settings from remote config preferences
        remoteConfigDispatcher
            .asObservable()
            .filter { !initialized }
            .distinct()
            .delay(1000, TimeUnit.MILLISECONDS)
            .observeOn(schedulersProvider.main())
            .subscribe(::handleRemoteConfigVersionChanged)
            .unsubscribeOnDestroy()

        // In RxJava an error ends this stream, so after handleError no further user ids are
        // applied.
        userInfoProvider.observeUserId()
            .observeOn(schedulersProvider.main())
            .subscribe(::handleUserIdChanged, ::handleError)
            .unsubscribeOnDestroy()
    }

    private fun observeProfileAndSwipeCards() {
        val profileObs = getPreferenceUseCase.execute(Pref.ProfileObj)
        val swipeCardsNumberObs = getPreferenceUseCase.execute(Pref.SwipeCardsNumber)
        // Zip emits only after both preferences are read, giving one view update; an error from
        // either is ignored by the empty handler.
        Single.zip(profileObs, swipeCardsNumberObs) { profile, number -> profile to number }
            .subscribeOn(schedulersProvider.main())
            .subscribe(
                { (profile, number) ->
                    viewState.setYandexProfile(profile.uuid, number)
                },
                {})
            .unsubscribeOnDestroy()
    }

    /**
     * Setting initialized closes the filter in init, so later config emissions are dropped; one
     * already waiting in the 1000 ms delay still arrives.
     */
    private fun handleRemoteConfigVersionChanged(settings: AppSettings) {
        initialized = true
        appSettings.applyVersionPref(settings.version)
    }

    private fun handleUserIdChanged(userId: Long) {
        appSettings.setUserId(userId)
    }

    private fun handleError(error: Throwable) {
        error.printStackTrace()
    }

    fun openDeepLink(
        actionType: ActionType,
        id: Long,
        push: Boolean,
    ) {
        // Push and deep-link opens are tracked as separate events, both with the id as subjectId,
        // before the link is dispatched.
        analytics.track(if (push) AnalyticsEvent.OPEN_PUSH else AnalyticsEvent.OPEN_DEEPLINK, "subjectId" to id)
        deepLinkHandler.action.accept(DeepLink(actionType, id))
    }

    override fun onEvent(event: AppEvent) {
        super.onEvent(event)

        when (event) {
            is AppEvent.PurchaseStarted -> {
                viewState.purchasePayment(event.details)
            }

            is AppEvent.SearchQuery -> {
                viewState.purchaseRestore(event.query)
            }

            AppEvent.Dismiss -> {
                // Dismiss and Open re-read the stored profile and swipe-card count so the view
                // gets current values.
                observeProfileAndSwipeCards()
            }

            is AppEvent.Open -> {
                observeProfileAndSwipeCards()
            }

            else -> {}
        }
    }

    override val events: List<KClass<out AppEvent>>
        get() = listOf(
            AppEvent.PurchaseStarted::class,
            AppEvent.SearchQuery::class,
            AppEvent.Open::class,
        )
}
