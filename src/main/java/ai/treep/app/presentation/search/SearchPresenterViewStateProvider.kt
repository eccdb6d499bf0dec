/*
 * Gives Moxy a new SearchViewState each time it asks for the SearchPresenter view state.
 */
package ai.treep.app.presentation.search

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.search.tags.SearchViewState

open class `SearchPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = SearchViewState()
}
