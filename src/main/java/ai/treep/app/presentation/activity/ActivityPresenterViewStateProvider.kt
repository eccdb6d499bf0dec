/*
 * Gives Moxy a new NavigationViewState each time one is requested for ActivityPresenter.
 */
package ai.treep.app.presentation.activity

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import activity.NavigationViewState

open class `ActivityPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return NavigationViewState()
    }
}
