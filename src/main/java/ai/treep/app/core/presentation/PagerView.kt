/*
 * Moxy view for paged lists. Every command defaults to a no-op, and AddToEndSingle keeps only the
 * latest call of each command in the view state for replay.
 */
package ai.treep.app.core.presentation

import moxy.viewstate.strategy.alias.AddToEndSingle

interface PagerView : NavigationMvpView {

    @AddToEndSingle
    fun showData(show: Boolean) {}

    @AddToEndSingle
    fun showEmptyProgress(show: Boolean) {}

    @AddToEndSingle
    fun showErrorView(show: Boolean, title: String? = null, message: String? = null) {}

    @AddToEndSingle
    fun showPageProgress(show: Boolean) {}

    @AddToEndSingle
    fun showRefreshProgress(show: Boolean) {}

    @AddToEndSingle
    fun showEmptyView(show: Boolean, withRetry: Boolean) {}
}
