/*
 * Declares the extra view commands a navigation screen's presenter can issue beyond
 * NavigationMvpView. Each carries a Moxy strategy that decides how NavigationViewState queues and
 * replays it.
 */
package activity;

import ai.treep.app.core.presentation.NavigationMvpView;
import ai.treep.domain.model.Activity;
import ai.treep.domain.model.type.ErrorZeroType;

import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

public interface NavigationView2 extends NavigationMvpView {

    @AddToEndSingle
    void populateData(Activity activity);

    /**
     * clearError and showError share ERROR_TAG, so only the last of the two is replayed to a view
     * that attaches later.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy.class, tag = "ERROR_TAG")
    void clearError();

    @StateStrategyType(value = AddToEndSingleTagStrategy.class, tag = "ERROR_TAG")
    void showError(String title, String message, ErrorZeroType type);

    @StateStrategyType(value = AddToEndSingleTagStrategy.class, tag = "PROGRESS_TAG")
    void showProgress();

    @StateStrategyType(value = AddToEndSingleTagStrategy.class, tag = "PROGRESS_TAG")
    void hideProgress();

    /**
     * Delivered once and not replayed when a view re-attaches.
     */
    @OneExecution
    void completeActivity(boolean finish);

    @AddToEndSingle
    void getTimeVisit(long timeVisit);

    @AddToEndSingle
    void initAds();

}
