/*
 * Drives the main screen flow. Construction logs an analytics event and subscribes to the active
 * favorites count, the favorites status and a state stream that feeds the rate-app action; deep
 * links are routed only after the first view attaches. Events listed in getEvents reach onEvent,
 * which either updates the view directly or first reads an onboarding preference. Results are
 * observed on the main scheduler, and each subscription is passed to unsubscribeOnDestroy.
 */
package ai.treep.app.presentation.main

import ai.treep.app.core.presentation.BasePresenter
import ai.treep.domain.global.model.Pref
import io.reactivex.Completable
import app.deeplink.DeepLinkRelay
import favorites.FavoritesStatusUseCase
import app.di.interactors.CardLinkInteractor
import app.events.AppEvent
import kotlin.reflect.KClass
import app.main.flow.DeepLinkRouter
import app.main.flow.FavoriteOnboardingAction
import app.main.flow.IgnoreErrorAction
import app.main.flow.MainFlowView
import app.main.flow.MarkFavoriteOnboardingShown
import app.main.flow.PlanOnboardingAction
import app.main.flow.RateAppAction
import app.main.flow.SilentErrorHandler
import app.main.flow.UnprocessedLinkFilter
import app.main.flow.UpdateFavoritesCountAction
import app.metrics.AnalyticsEvent
import moxy.InjectViewState
import com.github.terrakok.cicerone.Router
import org.koin.core.component.inject

@InjectViewState
class MainFlowPresenter : BasePresenter<MainFlowView>() {

    /**
     * onEvent has a branch for each of these five classes; a class added here without a new branch
     * there only reaches super.onEvent.
     */
    override fun getEvents(): List<KClass<out AppEvent>> =
        listOf(
            AppEvent.IdeaShareRequested::class,
            AppEvent.IdeaArchived::class,
            AppEvent.Swipe::class,
            AppEvent.Restore::class,
            AppEvent.MenuSelected::class,
        )

    val flowState: DeepLinkRelay by inject()
    private val favoritesState: CardLinkInteractor by inject()
    val preferenceRepository: Router by inject()
    private val favoritesFlowState: FavoritesStatusUseCase by inject()

    /**
     * Deep links are subscribed here rather than in init, so they are read only once the first
     * view attaches; they are taken off the io scheduler and routed on main.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        flowState.deepLinks
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .filter { UnprocessedLinkFilter.INSTANCE(it) as Boolean }
            .subscribe(
                { DeepLinkRouter(this)(it) },
                { IgnoreErrorAction.INSTANCE(it) },
            )
            .unsubscribeOnDestroy()
    }

    /**
     * This block runs after the injected property delegates declared above are created; moving it
     * above them would leave favoritesState uninitialized when it is used here.
     */
    init {
        analytics.track(AnalyticsEvent.MAIN_FLOW)

        observePreferenceUseCase(
            Pref.ActiveFavoritesNumber,
        )
            .observeOn(schedulersProvider.main())
            .subscribe(
                { UpdateFavoritesCountAction(this)(it) },
                { SilentErrorHandler.INSTANCE(it) },
            )
            .unsubscribeOnDestroy()

        observeFavoritesStatus()

        // distinct drops any value already emitted, not only repeats in a row, so RateAppAction
        // sees each state value at most once.
        favoritesState
            .observeState()
            .distinct()
            .observeOn(schedulersProvider.main())
            .subscribe { RateAppAction(this)(it) }
            .unsubscribeOnDestroy()
    }

    fun markOnboardingPlanShown() {
        setPreferenceUseCase(Pref.OnboardingPlanShowed, true)
            .observeOn(schedulersProvider.main())
            .subscribe()
            .unsubscribeOnDestroy()
    }

    override fun onEvent(event: AppEvent) {
        super.onEvent(event)
        when (event) {
            is AppEvent.IdeaArchived -> viewState.showShareIdeaNotification(event.idea)
            is AppEvent.IdeaShareRequested -> {
                // Reads whether the plan onboarding was shown and passes that value to
                // PlanOnboardingAction on the main thread.
                getPreferenceUseCase(Pref.OnboardingPlanShowed)
                    .observeOn(schedulersProvider.main())
                    .doOnSuccess { PlanOnboardingAction(this)(it) }
                    .subscribe()
                    .unsubscribeOnDestroy()
            }

            is AppEvent.Swipe -> {
                // The favorite onboarding is shown on main with the swipe's x, y and duration, and
                // only then does the chain switch to io to run MarkFavoriteOnboardingShown and
                // wait on its Completable.
                getPreferenceUseCase(Pref.OnboardingFavoriteShowed)
                    .observeOn(schedulersProvider.main())
                    .doOnSuccess {
                        FavoriteOnboardingAction(
                            this,
                            event.x,
                            event.y,
                            event.durationMillis,
                        )(it)
                    }
                    .observeOn(schedulersProvider.io())
                    .flatMapCompletable { MarkFavoriteOnboardingShown(this)(it) as Completable }
                    .subscribe()
                    .unsubscribeOnDestroy()
            }

            is AppEvent.Restore -> observeFavoritesStatus()
            is AppEvent.MenuSelected -> viewState.showMenuBottom(event.menu)
        }
    }

    /**
     * Each call adds another subscription: init calls it once and every Restore event calls it
     * again. The emitted values are not used.
     */
    fun observeFavoritesStatus() {
        favoritesFlowState
            .observe()
            .observeOn(schedulersProvider.main())
            .subscribe()
            .unsubscribeOnDestroy()
    }
}
