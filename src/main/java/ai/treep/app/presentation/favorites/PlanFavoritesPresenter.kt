/*
 * Shows the plan dialog for one idea as soon as the presenter is created, then passes each
 * IsAddCalendar preference value to PlanSelectionLambda on the main scheduler until destroyed.
 */
package ai.treep.app.presentation.favorites

import ai.treep.app.core.presentation.BasePresenter
import ai.treep.domain.global.model.Pref
import ai.treep.domain.model.Idea
import app.data.api.FavoriteRepository
import moxy.InjectViewState
import org.koin.core.component.inject
import app.favorites.presenter.FavoritesView2
import app.favorites.presenter.PlanSelectionLambda

@InjectViewState
class PlanFavoritesPresenter(
    idea: Idea
) : BasePresenter<FavoritesView2>() {

    val favoriteRepository by inject<FavoriteRepository>()

    init {
        // Issued through viewState during construction, before a view is attached.
        viewState.showFavoritesPlanDialog(idea)

        observePreferenceUseCase(Pref.IsAddCalendar)
            .observeOn(schedulersProvider.main())
            .subscribe(PlanSelectionLambda(this)::invoke)
            .unsubscribeOnDestroy()
    }
}
