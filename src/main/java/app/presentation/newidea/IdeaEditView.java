/*
 * Defines the commands the idea-editing screen receives from its presenter, each with a Moxy
 * strategy that decides how it is replayed when a view reattaches.
 */
package app.presentation.newidea;

import ai.treep.app.core.presentation.NavigationMvpView;
import ai.treep.domain.model.IdeaEdit;

import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

public interface IdeaEditView extends NavigationMvpView {

    @AddToEndSingle
    void showEdit(IdeaEdit edit);

    @OneExecution
    void showMapGeo(Double latitude, Double longitude);

    @AddToEndSingle
    void showSuccessMessage();

    /**
     * Shares its tag with hideProgress, so only the more recent of the two is kept for replay.
     */
    @StateStrategyType(
            tag = "PROGRESS_TAG",
            value = AddToEndSingleTagStrategy.class
    )
    void showProgress();

    @StateStrategyType(
            tag = "PROGRESS_TAG",
            value = AddToEndSingleTagStrategy.class
    )
    void hideProgress();

    @AddToEndSingle
    void showData(String slug);

}
