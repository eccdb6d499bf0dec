/*
 * Supplies a new SplashViewState whenever Moxy asks for the SplashPresenter view state.
 */
package ai.treep.app.presentation.splash

import app.splash.flow.SplashViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `SplashPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = SplashViewState()
}
