/*
 * Decides when the splash screen may open the main flow. init starts three independent streams,
 * and each one sets one flag. The preference read sets configLoaded, the auth check sets
 * authorized (after an anonymous sign-in if there is no token), and the user id load sets
 * userLoaded. Each stream then calls navigateIfReady, which routes only once all three flags are
 * true, whatever order they arrive in. In parallel, showStartAd may ask the view for an
 * interstitial. Every subscription observes on the UI scheduler and is disposed with the
 * presenter, so the flags are changed on one thread.
 */
package ai.treep.app.presentation.splash

import ai.treep.app.core.presentation.BasePresenter
import ai.treep.app.core.presentation.RemoteConfigDispatcher
import ai.treep.app.ui.fragment.main.MainFlowFragment
import ai.treep.domain.global.model.Pref
import ai.treep.domain.model.AdvertisingStatus
import ai.treep.domain.model.type.ProductStatusType
import app.metrics.CompositeTracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import moxy.InjectViewState
import navigation.createNavigation
import org.koin.core.component.inject
import session.SessionStore
import app.splash.flow.SplashView
import usecase.AuthUseCase
import app.profile.ProfileUseCase

@InjectViewState
class SplashPresenter : BasePresenter<SplashView>() {

    var authorized: Boolean = false

    var configLoaded: Boolean = false

    var userLoaded: Boolean = false

    /**
     * counter and countryCode are filled from preferences but are not read elsewhere in this
     * class.
     */
    var counter: Int = 0

    private val authUseCase: AuthUseCase by inject()

    private val profileUseCase: ProfileUseCase by inject()

    private val remoteConfigDispatcher: RemoteConfigDispatcher by inject()

    private val sessionProvider: SessionStore by inject()

    var countryCode: String = ""

    init {
        // zip emits only when both preferences arrive; if either fails, the error is swallowed,
        // configLoaded stays false and navigateIfReady can never pass.
        Single.zip(
            getPreferenceUseCase.get<String>(Pref.CountryCode),
            getPreferenceUseCase.get<Int>(Pref.LoadAppCount),
            BiFunction { code: String, loadAppCount: Int -> code to loadAppCount }
        )
            .observeOn(schedulersProvider.ui())
            .subscribe(
                { (code, loadAppCount) ->
                    countryCode = code
                    counter = loadAppCount
                    configLoaded = true
                    navigateIfReady()
                },
                { }
            )
            .unsubscribeOnDestroy()

        checkAuth()
        showStartAd()

        // Only the arrival of a user id matters here; its value is ignored.
        profileUseCase.getUserId()
            .observeOn(schedulersProvider.ui())
            .subscribe {
                userLoaded = true
                navigateIfReady()
            }
            .unsubscribeOnDestroy()
    }

    /**
     * The start ad (remote config adsConfig.start), as the idea and activity screens decide theirs:
     * after more than delay app starts, on every frequency-th one, while ads are not bought.
     */
    private fun showStartAd() {
        // Takes the first config emission and this start count; a false result is filtered to an
        // empty Maybe, so the ad status is read only when the start ad is due, and the ad is shown
        // only if it is NOT_BOUGHT.
        Single.zip(
            remoteConfigDispatcher.asObservable().firstOrError(),
            getPreferenceUseCase.get<Int>(Pref.LoadAppCount),
            BiFunction { config: RemoteConfigDispatcher.Config, count: Int ->
                config.adsConfig.start?.isDue(count) == true
            }
        )
            .filter { it }
            .flatMapSingleElement { getPreferenceUseCase.get<AdvertisingStatus>(Pref.AdsStatusObj) }
            .observeOn(schedulersProvider.ui())
            .subscribe({ if (it.type == ProductStatusType.NOT_BOUGHT) viewState.showInterstitialAd() }, { })
            .unsubscribeOnDestroy()
    }

    fun checkAuth() {
        // The stored token also serves as the Crashlytics user id.
        getPreferenceUseCase.get<String>(Pref.AuthToken)
            .doOnSuccess { FirebaseCrashlytics.getInstance().setUserId(it) }
            // A non-empty token means the user is already authorized
            .map { it.isNotEmpty() }
            .observeOn(schedulersProvider.ui())
            .subscribe(
                ::onCheckAuthSuccess,
                { error ->
                    errorHandler.proceed(error) { _, _ -> viewState.showTryAgain() }
                    viewState.showTryAgain()
                }
            )
            .unsubscribeOnDestroy()
    }

    private fun onCheckAuthSuccess(result: Boolean) {
        authorized = result
        if (authorized) {
            navigateIfReady()
        } else {
            // The tagged disposable stops a second anonymous sign-in while one is still running,
            // for example if checkAuth is called again from try again; on success checkAuth
            // rereads the now-stored token.
            val disposable = getDisposable(AUTHORIZE_ANONYMOUS_TAG)
            if (disposable == null || disposable.isDisposed) {
                authUseCase.authAnonymous()
                    .observeOn(schedulersProvider.ui())
                    .subscribe(
                        { checkAuth() },
                        { viewState.showTryAgain() }
                    )
                    .unsubscribeOnDestroy(AUTHORIZE_ANONYMOUS_TAG)
            }
        }
    }

    fun navigateIfReady() {
        // For example, authorized and configLoaded true with userLoaded false does nothing; when
        // the user id later arrives, all three are true and routing happens.
        if (authorized.and(configLoaded).and(userLoaded)) {
            // The flags are cleared before routing, so a later callback such as a repeated
            // checkAuth cannot route again unless all three are set again.
            authorized = false
            configLoaded = false
            userLoaded = false
            viewState.routerNewRootFlow(
                MainFlowFragment::class.createNavigation(
                    "PARAM_POSITION" to 0
                )
            )
        }
    }

    companion object {
        /**
         * Key under which the anonymous sign-in subscription is stored and looked up through
         * getDisposable.
         */
        private const val AUTHORIZE_ANONYMOUS_TAG = "AUTHORIZE_ANONYMOUS_TAG"
    }

}
