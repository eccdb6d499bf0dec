/*
 * Adapts Paginator's view-controller calls to a presenter's view state and a notifier. Every
 * visual call does nothing when the presenter is null or its view state is not a PagerView. Page
 * data still goes to onPageReady, and error messages still go to the notifier.
 */
package ai.treep.app.core.presentation

import app.message.Notifier
import app.paging.Paginator

/**
 * The usual way a paged screen shows its pages: the loaded data goes to [onPageReady], the states
 * to the presenter's [PagerView], and an error while data is on screen to the notifier as the
 * error handler words it.
 */
open class DefaultPaginatorCallback<T>(
    @JvmField val presenter: BasePresenter<*>?,
    val errorHandler: ErrorHandler,
    val notifier: Notifier,
    val onPageReady: (List<T>) -> Unit
) : Paginator.ViewController<T> {

    constructor(errorHandler: ErrorHandler, notifier: Notifier, onPageReady: (List<T>) -> Unit) :
        this(null, errorHandler, notifier, onPageReady)

    /**
     * A getter, so the view state is looked up from the presenter on every call rather than
     * stored.
     */
    private val view: PagerView? get() = presenter?.viewState as? PagerView

    override fun showEmptyProgress(show: Boolean) {
        view?.showEmptyProgress(show)
    }

    override fun showEmptyError(show: Boolean, error: Throwable?) {
        // A hide call, or a show without an error, only hides the error view; only a shown error
        // with a cause is worded by the error handler.
        if (show && error != null) {
            errorHandler.proceed(error) { title, message -> view?.showErrorView(true, title, message) }
        } else {
            view?.showErrorView(false)
        }
    }

    override fun showEmptyView(show: Boolean) {
        view?.showEmptyView(show, true)
    }

    override fun showData(show: Boolean, data: List<T>) {
        view?.showData(show)
        // An emptied list goes to the screen too, so that its last removed item leaves it.
        onPageReady(data)
    }

    override fun showErrorMessage(error: Throwable) {
        errorHandler.proceed(error) { _, message -> notifier.notify(message) }
    }

    override fun showRefreshProgress(show: Boolean) {
        view?.showRefreshProgress(show)
    }

    override fun showPageProgress(show: Boolean) {
        view?.showPageProgress(show)
    }
}
