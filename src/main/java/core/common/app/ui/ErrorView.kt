/*
 * Shared error contract for older screens, with its view state and two helpers that pick which
 * error method to call. The four-argument showError chooses the kind through the ErrorHandler. The
 * two-argument showError lets the handler's proceed supply the title and message first, then calls
 * the four-argument one with the same error.
 */
package core.common.app.ui

import ai.treep.app.core.presentation.ErrorHandler
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

/** An older screen's error view: the error's words and its picture by the kind of error. */
interface ErrorView : MvpView {

    @AddToEndSingle
    fun hideError()

    @AddToEndSingle
    fun showCustomError(msg: String, hint: String)

    @AddToEndSingle
    fun showNetworkError(msg: String, hint: String)

    @AddToEndSingle
    fun showForbiddenError(msg: String, hint: String)
}

/** Moxy view state of [ErrorView]: the latest error, or its hiding, stays for a view that attaches later. */
abstract class ErrorViewState<V : ErrorView> : CommandViewState<V>(), ErrorView {
    /**
     * All four calls share the command name showError, hiding included.
     */
    override fun hideError() = keep("showError") { it.hideError() }
    override fun showCustomError(msg: String, hint: String) = keep("showError") { it.showCustomError(msg, hint) }
    override fun showNetworkError(msg: String, hint: String) = keep("showError") { it.showNetworkError(msg, hint) }
    override fun showForbiddenError(msg: String, hint: String) = keep("showError") { it.showForbiddenError(msg, hint) }
}

/** The error, in the error handler's words, shown with the picture of its kind. */
fun ErrorView.showError(errorHandler: ErrorHandler, error: Throwable, title: String, message: String) = when {
    // Network is checked first, so an error that the handler counts as both network and forbidden
    // shows as a network error.
    errorHandler.isNetworkError(error) -> showNetworkError(title, message)
    errorHandler.isForbiddenError(error) -> showForbiddenError(title, message)
    else -> showCustomError(title, message)
}

/** A load failed: the error view says why. */
fun ErrorView.showError(errorHandler: ErrorHandler, error: Throwable) =
    errorHandler.proceed(error) { title, message -> showError(errorHandler, error, title, message) }
