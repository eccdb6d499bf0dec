/*
 * Handles a loaded remote config. It sets userLoaded from the minimum-version check and asks the
 * presenter to navigate. Only when a start-ad config exists, it zips the ad config and ad state
 * sources through AdShowCheck on the io scheduler, then passes the Boolean to
 * SplashAdVisibilityHandler on the UI thread.
 */
package app.splash.flow

import ads.AdShowCheck
import ai.treep.app.core.presentation.RemoteConfigDispatcher
import ai.treep.app.presentation.splash.SplashPresenter
import io.reactivex.Single

class AdsConfigHandler(private val presenter: SplashPresenter) :
        (RemoteConfigDispatcher.Config) -> Unit {
    override fun invoke(config: RemoteConfigDispatcher.Config) {
        // Set before navigateIfReady so navigation sees it. It is false when the app version is
        // below the minimum.
        presenter.userLoaded = !config.appConfig.versionLessMinimal()

        presenter.navigateIfReady()
        config.adsConfig.start?.also { config ->
            val enabled = config.enabled
            // the configured frequency is used after the first launch, or always for "RU"; otherwise 0
            val frequency = config.frequency.takeIf { presenter.counter > 1 || presenter.pushToken == "RU" } ?: 0L
            val delay = config.delay
            presenter.analytics.value.run {
                // With counter 1 and another pushToken, AdShowCheck gets frequency 0.
                Single.zip(adsConfigSource.get(), adsStateSource.get(), AdShowCheck(frequency))
                        .subscribeOn(schedulers.io())
                        .observeOn(presenter.schedulersProvider.ui())
                        .subscribe(
                            SplashAdVisibilityHandler(enabled, presenter, delay),
                            ErrorIgnorer
                        )
                        .let { presenter.unsubscribeOnDestroy(it) }
            }
        }
    }
}
