/*
 * Runs the settings screen's presenter. On construction it subscribes to the user stream and to
 * the auth-provider preference, hands each value on the ui scheduler to a handler that wraps this
 * presenter, and logs a settings analytics event. close() signs out, refreshes the token and
 * clears user data in sequence. It then dispatches logout and open events and routes the view to
 * the login screen.
 */
package ai.treep.app.presentation.settings

import app.events.AppEvent
import login.LoginScreen
import navigation.Navigation
import ai.treep.app.core.presentation.BasePresenter
import ai.treep.domain.global.model.Pref
import app.metrics.AnalyticsEvent
import moxy.InjectViewState
import org.koin.core.component.inject
import app.settings.view.FunctionConsumer
import app.settings.view.ProviderTypeHandler
import app.settings.view.SettingsView
import app.settings.view.UserIdHandler
import usecase.SettingsCache
import usecase.SettingsUserService

/**
 * Subscriptions made here and in close are held until the presenter is destroyed, then
 * disposed.
 */
@InjectViewState
internal class SettingsPresenter : BasePresenter<SettingsView>() {
    private val userRepositoryLazy = inject<SettingsUserService>()
    private val settingsStoreLazy = inject<SettingsCache>()

    init {
        // Each emission reaches its handler only after observeOn has moved it to the ui scheduler.
        val subUserId =
                userRepositoryLazy.value
                        .observeUser()
                        .observeOn(schedulersProvider.ui())
                        .subscribe(FunctionConsumer(UserIdHandler(this), 0))
        unsubscribeOnDestroy(subUserId)

        val subProviderType =
                observePreferenceUseCase.execute(Pref.AuthProvider)
                        .observeOn(schedulersProvider.ui())
                        .subscribe(FunctionConsumer(ProviderTypeHandler(this), 1))
        unsubscribeOnDestroy(subProviderType)

        // Init runs once per presenter instance, so this is logged once per instance.
        analytics.logEvent(AnalyticsEvent.SETTINGS)
    }

    /**
     * Each call builds and registers a new chain, so repeated calls repeat all three steps.
     */
    fun close() {
        val settingsCache = settingsStoreLazy.value
        // The three steps run one after another on the io scheduler; the result is delivered on the ui scheduler.
        unsubscribeOnDestroy(
                settingsCache.authRepository.signOut()
                        .andThen(settingsCache.authRepository.refreshToken())
                        .andThen(settingsCache.userRepository.clearUserData())
                        .subscribeOn(settingsCache.schedulersProvider.io())
                        .observeOn(schedulersProvider.ui())
                        .subscribe {
                            // This runs only on completion; an error in any step skips the events
                            // and the navigation.
                            eventDispatcher.dispatch(AppEvent.Logout.INSTANCE)
                            eventDispatcher.dispatch(AppEvent.Open.INSTANCE)
                            viewState.routerNewRootFlow(Navigation.create(
                                LoginScreen::class))
                        }
        )
    }

}
