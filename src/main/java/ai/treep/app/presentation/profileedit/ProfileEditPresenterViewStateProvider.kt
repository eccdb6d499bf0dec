/*
 * Gives Moxy a new ProfileEditViewState each time it asks for the ProfileEditPresenter view state.
 */
package ai.treep.app.presentation.profileedit

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.profileedit.ProfileEditViewState

open class `ProfileEditPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = ProfileEditViewState()
}
