/*
 * Forwards a Throwable, such as a config load error, to the presenter's errorHandler.
 */
package app.splash.flow

import ai.treep.app.presentation.splash.SplashPresenter

class SplashErrorReporter(
    private val presenter: SplashPresenter
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        presenter.errorHandler.proceed(error)
    }
}
