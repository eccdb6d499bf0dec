/*
 * Moxy contract and view state for the swipe history, plus the callback that shows a failed load.
 * Every call, the PagerView ones included, becomes a keep command in HistoryViewState. A view that
 * attaches later can thus be given the list, the filter, the progress and the error state.
 * HistoryErrorCallback receives the title and message the error handler chose.
 */
package core.common.app.ui.history

import ai.treep.app.core.presentation.PagerView
import ai.treep.app.presentation.history.HistoryPresenter
import app.core.domain.model.ActivitySwipe
import core.common.app.ui.CommandViewState
import moxy.viewstate.strategy.alias.AddToEndSingle

/** The swipe history: the cards the user liked or skipped, paged, and which of them are shown. */
interface HistoryView : PagerView {

    @AddToEndSingle
    fun showHistory(history: List<ActivitySwipe>)

    @AddToEndSingle
    fun hideEmptyError()

    /** null: all, true: the skipped ones, false: the liked ones. */
    @AddToEndSingle
    fun showSkipped(skipped: Boolean?)
}

/** Moxy view state of [HistoryView]: the latest of each call is kept for a view that attaches later. */
class HistoryViewState : CommandViewState<HistoryView>(), HistoryView {
    override fun showHistory(history: List<ActivitySwipe>) = keep("showHistory") { it.showHistory(history) }
    /**
     * hideEmptyError uses the command name showErrorView, the same name as showErrorView itself.
     */
    override fun hideEmptyError() = keep("showErrorView") { it.hideEmptyError() }
    /**
     * null, true and false are three distinct filters and are passed on unchanged.
     */
    override fun showSkipped(skipped: Boolean?) = keep("showSkipped") { it.showSkipped(skipped) }
    override fun showData(show: Boolean) = keep("showData") { it.showData(show) }
    override fun showEmptyProgress(show: Boolean) = keep("showEmptyProgress") { it.showEmptyProgress(show) }
    /**
     * title and message may be null.
     */
    override fun showErrorView(show: Boolean, title: String?, message: String?) = keep("showErrorView") { it.showErrorView(show, title, message) }
    override fun showPageProgress(show: Boolean) = keep("showPageProgress") { it.showPageProgress(show) }
    override fun showRefreshProgress(show: Boolean) = keep("showRefreshProgress") { it.showRefreshProgress(show) }
    override fun showEmptyView(show: Boolean, withRetry: Boolean) = keep("showEmptyView") { it.showEmptyView(show, withRetry) }
}

/** The first page failed: the error shows in the screen's place, worded by the error handler. */
class HistoryErrorCallback(private val presenter: HistoryPresenter, private val error: Throwable) : (String, String) -> Unit {
    /**
     * The error view is shown with true and the handler's title and message.
     */
    override fun invoke(title: String, message: String) = presenter.viewState.showErrorView(true, title, message)
}
