/*
 * Supplies Moxy with this presenter's view state: each getViewState call returns a new
 * MainFlowViewState.
 */
package ai.treep.app.presentation.main

import app.main.flow.MainFlowViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `MainFlowPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return MainFlowViewState()
    }
}
