/*
 * Passes every error it is given to the presenter's error handler.
 */
package app.presentation.mapping

import ai.treep.app.presentation.AppPresenter

internal class AppErrorAction(private val presenter: AppPresenter) :
    (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        presenter.errorHandler.proceed(error)
    }
}
