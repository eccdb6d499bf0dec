/*
 * Declares the commands the username-editing screen accepts beyond NavigationMvpView; the Moxy
 * strategies decide which are replayed to a view that attaches later.
 */
package app.profileedit;

import ai.treep.app.core.presentation.NavigationMvpView;
import ai.treep.domain.model.Username;

import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.AddToEndSingle;

public interface EditUsernameView extends NavigationMvpView {

    /**
     * Sharing PROGRESS_TAG with hideProgress keeps only the latest of the two for replay.
     */
    @StateStrategyType(tag = "PROGRESS_TAG", value = AddToEndSingleTagStrategy.class)
    void showProgress();

    @StateStrategyType(tag = "PROGRESS_TAG", value = AddToEndSingleTagStrategy.class)
    void hideProgress();

    @AddToEndSingle
    void showUsername(Username username);
}
