/*
 * Shows the start ad when all three conditions hold. It then refreshes the session repository in
 * every case, and the subscription is released on presenter destroy.
 */
package app.splash.flow

import ai.treep.app.presentation.splash.SplashPresenter

class SplashAdVisibilityHandler(
    private val enabled: Boolean,
    private val presenter: SplashPresenter,
    private val delay: Int
) : (Boolean) -> Unit {
    override fun invoke(shouldShowAd: Boolean) {
        // With delay 2, the ad can appear only from counter 3 on.
        if (shouldShowAd && enabled && presenter.counter > delay) {
            presenter.viewState.showStartAd()
        }
        val session = presenter.sessionProvider.value
        session.repository.refresh()
            .subscribeOn(session.schedulers.io())
            .observeOn(presenter.schedulersProvider.ui())
            .subscribe()
            .let { presenter.unsubscribeOnDestroy(it) }
    }
}
