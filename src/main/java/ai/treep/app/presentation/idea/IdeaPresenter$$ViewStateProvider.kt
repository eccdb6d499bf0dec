package ai.treep.app.presentation.idea

import app.idea.callbacks.IdeaViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider through the presenter's class name.
open class `IdeaPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Returns a new IdeaViewState on each call, so none is shared.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return IdeaViewState()
    }
}
