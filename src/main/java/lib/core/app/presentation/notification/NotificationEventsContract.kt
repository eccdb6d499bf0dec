package lib.core.app.presentation.notification

import ai.treep.app.core.presentation.PagerView
import ai.treep.app.presentation.notification.NotificationEventsPresenter
import ai.treep.domain.model.Notification
import core.common.app.ui.CommandViewState
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * The notification inbox: the events, paged, with a skeleton while the first page loads, a footer
 * while the next one does, and the empty and error views. The pager's states come as these calls.
 */
interface NotificationEventsContract : PagerView {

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

    @OneExecution
    fun scrollToTopIf(condition: Boolean)

    @AddToEndSingle
    fun showNetworkError(msg: String, hint: String)

    @AddToEndSingle
    fun showForbiddenError(msg: String, hint: String)

    @AddToEndSingle
    fun showCustomError(msg: String, hint: String)

    @AddToEndSingle
    fun hideError()

    override fun showEmptyProgress(show: Boolean) = setSkeletonVisible(show)

    override fun showRefreshProgress(show: Boolean) = setRefreshing(show)

    override fun showPageProgress(show: Boolean) = setLoadingMore(show)

    override fun showEmptyView(show: Boolean, withRetry: Boolean) = setEmptyVisible(show)
}

/** Moxy view state of [NotificationEventsContract]: the latest of each call is kept for a view that attaches later. */
class NotificationEventsViewState : CommandViewState<NotificationEventsContract>(), NotificationEventsContract {
    override var shimmerEnabled: Boolean? = true
    override fun showItems(data: List<Notification>) = keep("showItems") { it.showItems(data) }
    override fun setSkeletonVisible(show: Boolean) = keep("setSkeletonVisible") { it.setSkeletonVisible(show) }
    override fun setRefreshing(show: Boolean) = keep("setRefreshing") { it.setRefreshing(show) }
    override fun setLoadingMore(show: Boolean) = keep("setLoadingMore") { it.setLoadingMore(show) }
    override fun setEmptyVisible(visible: Boolean) = keep("setEmptyVisible") { it.setEmptyVisible(visible) }
    override fun scrollToTopIf(condition: Boolean) = once("scrollToTopIf") { it.scrollToTopIf(condition) }
    override fun showNetworkError(msg: String, hint: String) = keep("showError") { it.showNetworkError(msg, hint) }
    override fun showForbiddenError(msg: String, hint: String) = keep("showError") { it.showForbiddenError(msg, hint) }
    override fun showCustomError(msg: String, hint: String) = keep("showError") { it.showCustomError(msg, hint) }
    override fun hideError() = keep("showError") { it.hideError() }
    override fun showData(show: Boolean) = keep("showData") { it.showData(show) }
}

/** The first page failed: the error shows in the list's place, its picture by the kind of error. */
class ErrorCallback(private val presenter: NotificationEventsPresenter, private val error: Throwable) : (String, String) -> Unit {
    override fun invoke(title: String, message: String) {
        val view = presenter.viewState
        when {
            presenter.errorHandler.isNetworkError(error) -> view.showNetworkError(title, message)
            presenter.errorHandler.isForbiddenError(error) -> view.showForbiddenError(title, message)
            else -> view.showCustomError(title, message)
        }
    }
}
