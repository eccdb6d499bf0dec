/*
 * Gives Moxy a new EditUsernameViewState each time it asks for the EditUsernamePresenter view
 * state.
 */
package ai.treep.app.presentation.profileedit

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.profileedit.EditUsernameViewState

open class `EditUsernamePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = EditUsernameViewState()
}
