/*
 * Holds the notification inbox's view contract and its view state. Default methods map the pager's
 * generic PagerView callbacks onto the screen's own calls. NotificationEventsViewState records
 * every call under its own tag before it reaches a view. ErrorCallback is a (title, message)
 * function that shows a failure through the presenter's viewState, using the error it was built
 * with.
 */
package lib.core.app.presentation.notification

import ai.treep.app.core.presentation.PagerView
import ai.treep.app.presentation.notification.NotificationEventsPresenter
import ai.treep.domain.model.Notification
import core.common.app.ui.ErrorView
import core.common.app.ui.ErrorViewState
import core.common.app.ui.showError
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * The notification inbox: the events, paged, with a skeleton while the first page loads, a footer
 * while the next one does, and the empty and error views. The pager's states come as these calls.
 */
interface NotificationEventsContract : PagerView, ErrorView {

    /**
     * Nullable; the view state starts it at true.
     */
    var shimmerEnabled: Boolean?

    @AddToEndSingle
    fun showItems(data: List<Notification>)

    @AddToEndSingle
    fun setSkeletonVisible(show: Boolean)

    @AddToEndSingle
    fun setRefreshing(show: Boolean)

    @AddToEndSingle
    fun setLoadingMore(show: Boolean)

    @AddToEndSingle
    fun setEmptyVisible(visible: Boolean)

    /**
     * Marked OneExecution, so Moxy does not replay it to a view that attaches later. The condition
     * lets the caller pass its own test instead of branching.
     */
    @OneExecution
    fun scrollToTopIf(condition: Boolean)

    /**
     * PagerView's calls reach the screen through these defaults. The view state does not override
     * them, so they are recorded under the screen call's tag, such as "setSkeletonVisible", not
     * the PagerView name.
     */
    override fun showEmptyProgress(show: Boolean) = setSkeletonVisible(show)

    override fun showRefreshProgress(show: Boolean) = setRefreshing(show)

    override fun showPageProgress(show: Boolean) = setLoadingMore(show)

    /**
     * withRetry is dropped: the empty view is shown the same way whether or not a retry is
     * possible.
     */
    override fun showEmptyView(show: Boolean, withRetry: Boolean) = setEmptyVisible(show)
}

/** Moxy view state of [NotificationEventsContract]: the latest of each call is kept for a view that attaches later. */
class NotificationEventsViewState : ErrorViewState<NotificationEventsContract>(), NotificationEventsContract {
    override var shimmerEnabled: Boolean? = true
    override fun showItems(data: List<Notification>) = keep("showItems") { it.showItems(data) }
    override fun setSkeletonVisible(show: Boolean) = keep("setSkeletonVisible") { it.setSkeletonVisible(show) }
    override fun setRefreshing(show: Boolean) = keep("setRefreshing") { it.setRefreshing(show) }
    override fun setLoadingMore(show: Boolean) = keep("setLoadingMore") { it.setLoadingMore(show) }
    override fun setEmptyVisible(visible: Boolean) = keep("setEmptyVisible") { it.setEmptyVisible(visible) }
    override fun scrollToTopIf(condition: Boolean) = once("scrollToTopIf") { it.scrollToTopIf(condition) }
    /**
     * showData has no default in the contract, so the view state records it directly under its own
     * tag.
     */
    override fun showData(show: Boolean) = keep("showData") { it.showData(show) }
}

/** The first page failed: the error shows in the list's place, its picture by the kind of error. */
class ErrorCallback(private val presenter: NotificationEventsPresenter, private val error: Throwable) : (String, String) -> Unit {
    /**
     * The title and message are passed on together with the error and the presenter's
     * errorHandler, and the call is made on the view state rather than on a view.
     */
    override fun invoke(title: String, message: String) = presenter.viewState.showError(presenter.errorHandler, error, title, message)
}
