/*
 * Declares the commands the auth screen accepts: navigation from NavigationMvpView, plus showing
 * and hiding progress.
 */
package auth;

import ai.treep.app.core.presentation.NavigationMvpView;

import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface AuthView extends NavigationMvpView {
    /**
     * Both progress calls share PROGRESS_TAG, so a reattached view gets only the latest of the two
     * replayed.
     */
    @StateStrategyType(tag = "PROGRESS_TAG", value = AddToEndSingleTagStrategy.class)
    void showProgress();

    @StateStrategyType(tag = "PROGRESS_TAG", value = AddToEndSingleTagStrategy.class)
    void hideProgress();
}
