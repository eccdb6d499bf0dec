/*
 * Presenter that sets up app-wide state as soon as it is constructed and then reacts to a few app
 * events. Its init block releases the active ads repository, sends the profile id and swipe-card
 * count to the view, and subscribes to the stored colour, theme, background and profile
 * preferences plus remote config updates. Each preference stream maps the raw value to a domain
 * type and then applies a matching action on the main scheduler. Every subscription is registered
 * with unsubscribeOnDestroy. Later events and deep links either re-read the profile data, call
 * purchase methods on the view, or publish to the deep-link relay.
 */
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
import ai.treep.domain.model.type.ColorType
import ai.treep.domain.model.type.DrawableBackgroundType
import ai.treep.domain.model.type.ThemeType
import app.presentation.mapping.AppColorChangeAction
import app.presentation.mapping.DrawableBackgroundTypeAction
import app.presentation.mapping.RemoteConfigVersionAction
import app.presentation.mapping.ThemeTypeAction
import app.presentation.mapping.UserIdAction
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass

@InjectViewState
class AppPresenter : BasePresenter<AppView>() {
    /**
     * The three dependencies are resolved through Koin's inject delegates.
     */
    private val deepLinkHandler: DeepLinkRelay by inject()
    val remoteConfigDispatcher: RemoteConfigDispatcher by inject()
    private val appComponent: AdsSelector by inject()

    /**
     * Public flag; the remote config filter in init drops every config emitted while it is false.
     */
    var initialized = false

    /**
     * In the remote config chain, distinct drops any config equal to one already seen during the
     * subscription, not only the previous one. Each config that passes is then delayed 1000 ms and
     * handled on the main scheduler.
     */
    init {
        // init ads view
        appComponent.getActiveAdsManager().repository.release()

        // init profile
        observeProfileAndSwipeCards()

        // set app settings from local pref
        observePreferenceUseCase
            .execute(Pref.Color)
            .map { ColorTypeMapper.instance(it) as ColorType }
            .observeOn(schedulersProvider.main())
            .subscribe { AppColorChangeAction(this)(it) }
            .unsubscribeOnDestroy()

        // Same pattern as the colour stream: preference value to ThemeType, then ThemeTypeAction
        // on the main scheduler.
        observePreferenceUseCase
            .execute(Pref.Theme)
            .map { ThemeTypeMapper.instance(it) as ThemeType }
            .observeOn(schedulersProvider.main())
            .subscribe { ThemeTypeAction(this)(it) }
            .unsubscribeOnDestroy()

        observePreferenceUseCase
            .execute(Pref.DrawableBackground)
            .map { DrawableBackgroundTypeMapper.INSTANCE(it) as DrawableBackgroundType }
            .observeOn(schedulersProvider.main())
            .subscribe { DrawableBackgroundTypeAction(this)(it) }
            .unsubscribeOnDestroy()

        // set app settings from remote config preferences
        remoteConfigDispatcher
            .asObservable()
            .filter { initialized }
            .distinct()
            .delay(1000, TimeUnit.MILLISECONDS)
            .observeOn(schedulersProvider.main())
            .subscribe(::handleRemoteConfigVersionChanged)
            .unsubscribeOnDestroy()

        // Only the profile's uuid is passed on, and unlike the other preference streams, errors
        // here are printed by handleError.
        observePreferenceUseCase.execute(Pref.ProfileObj).map { it.uuid }
            .observeOn(schedulersProvider.main())
            .subscribe(::handleUserIdChanged, ::handleError)
            .unsubscribeOnDestroy()
    }

    private fun observeProfileAndSwipeCards() {
        val profileObs = getPreferenceUseCase.execute(Pref.ProfileObj)
        val swipeCardsNumberObs = getPreferenceUseCase.execute(Pref.SwipeCardsNumber)
        // Both single reads must succeed before zip emits a pair. A failure in either is swallowed
        // by the empty error handler, and setYandexProfile is not called.
        Single.zip(profileObs, swipeCardsNumberObs) { profile, number -> profile to number }
            .observeOn(schedulersProvider.main())
            .subscribe(
                { (profile, number) ->
                    viewState.setYandexProfile(profile.uuid, number)
                },
                {})
            .unsubscribeOnDestroy()
    }

    /**
     * The filter in init lets configs through only once the start-up work has run (initialized),
     * so the version check decides which version state the view shows.
     */
    private fun handleRemoteConfigVersionChanged(config: RemoteConfigDispatcher.Config) {
        RemoteConfigVersionAction(this)(config)
    }

    private fun handleUserIdChanged(userId: String) {
        UserIdAction(this)(userId)
    }

    private fun handleError(error: Throwable) {
        error.printStackTrace()
    }

    fun openDeepLink(
        actionType: ActionType,
        id: Long,
        push: Boolean,
    ) {
        // Push opens and deep-link opens are tracked as separate analytics events, both carrying
        // the id under subjectId.
        analytics.track(if (push) AnalyticsEvent.OPEN_PUSH else AnalyticsEvent.OPEN_DEEPLINK, "subjectId" to id)
        // Publishes the link to notifierRelay subscribers; this presenter does no navigation
        // itself.
        deepLinkHandler.notifierRelay.accept(DeepLink(actionType, id))
    }

    override fun onEvent(event: AppEvent) {
        // Base handling runs before the reactions specific to this presenter.
        super.onEvent(event)

        when (event) {
            is AppEvent.PurchaseStarted -> {
                viewState.purchasePayment(event.details)
            }

            is AppEvent.SearchQuery -> {
                viewState.purchaseRestore(event.query)
            }

            is AppEvent.Dismiss -> {
                // Dismiss and Open both re-read the profile and swipe count so the view gets the
                // stored values again, and each call adds one more subscription.
                observeProfileAndSwipeCards()
            }

            is AppEvent.Open -> {
                observeProfileAndSwipeCards()
            }

            else -> {}
        }
    }

    /**
     * Lists the four event classes that onEvent reacts to.
     */
    override fun getEvents(): List<KClass<out AppEvent>> = listOf(
            AppEvent.PurchaseStarted::class,
            AppEvent.SearchQuery::class,
            AppEvent.Open::class,
            AppEvent.Dismiss::class,
        )
}
