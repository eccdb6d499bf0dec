/*
 * Each call builds a new IdeasViewState for the views of IdeasPresenter.
 */
package ai.treep.app.presentation.idea

import app.idea.callbacks.IdeasViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider through the presenter's class name.
open class `IdeasPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return IdeasViewState()
    }
}
