/*
 * Gives Moxy a new AppViewStateImpl each time the AppPresenter view state is requested.
 */
package ai.treep.app.presentation

import app.presentation.mapping.AppViewStateImpl
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `AppPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = AppViewStateImpl()
}
