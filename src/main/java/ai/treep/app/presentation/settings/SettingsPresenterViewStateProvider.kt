/*
 * Gives Moxy a new SettingsViewState each time SettingsPresenter needs a view state.
 */
package ai.treep.app.presentation.settings

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.settings.view.SettingsViewState

class `SettingsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return SettingsViewState()
    }
}
