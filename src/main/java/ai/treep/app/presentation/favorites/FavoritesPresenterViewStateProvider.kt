/*
 * Gives Moxy a new FavoritesViewState each time it asks for the view state of FavoritesPresenter.
 */
package ai.treep.app.presentation.favorites

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.favorites.presenter.FavoritesViewState

class `FavoritesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return FavoritesViewState()
    }
}
