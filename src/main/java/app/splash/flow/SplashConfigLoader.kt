/*
 * Stores the launch counter and the pair's string in the presenter. It then hands the first remote
 * config emission, on the UI thread, to AdsConfigHandler and sends errors to SplashErrorReporter.
 */
package app.splash.flow

import ai.treep.app.core.presentation.RemoteConfigDispatcher
import ai.treep.app.presentation.splash.SplashPresenter

class SplashConfigLoader(private val presenter: SplashPresenter) :
        (Pair<String, Number>) -> Unit {
    override fun invoke(result: Pair<String, Number>) {
        // These values must be set before subscribing because both handlers read counter and
        // pushToken.
        presenter.counter = result.second.toInt()
        presenter.pushToken = result.first
        presenter.remoteConfigDispatcher.value.asObservable()
                .observeOn(presenter.schedulersProvider.ui())
                .first(RemoteConfigDispatcher.Config())
                .subscribe(
                        //config loaded
                        AdsConfigHandler(presenter),

                        //error
                        SplashErrorReporter(presenter)
                )
                .let { presenter.unsubscribeOnDestroy(it) }
    }
}
