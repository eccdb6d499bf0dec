/*
 * Moxy view contract for the main flow screen; each annotation picks how the view state queues
 * that command.
 */
package app.main.flow;

import ai.treep.domain.model.Idea;

import navigation.MainMenu;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

public interface MainFlowView
extends MvpView {
	@OneExecution
	void loadFavoriteOnboarding(float fractionX, float fractionY, long delayMillis);

    /**
     * AddToEndSingle keeps only the latest favorites count queued, so a reattached view gets the
     * current number; the other commands are OneExecution and are delivered once.
     */
    @AddToEndSingle
    void updateActiveFavoritesNumber(int favoritesCount);

    @OneExecution
    void loadPlanOnboarding();

    @OneExecution
    void showMenuBottom(MainMenu menu);

    @OneExecution
    void showShareIdeaNotification(Idea idea);

    @OneExecution
    void showRateApp();
}
