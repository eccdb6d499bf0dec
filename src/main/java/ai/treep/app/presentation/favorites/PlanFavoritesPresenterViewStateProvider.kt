/*
 * Gives Moxy a new FavoritesViewState2 each time it asks for the view state of
 * PlanFavoritesPresenter.
 */
package ai.treep.app.presentation.favorites

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.favorites.presenter.FavoritesViewState2

class `PlanFavoritesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return FavoritesViewState2()
    }
}
