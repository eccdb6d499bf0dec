/*
 * Screen contract for a user's ideas that adds to PagerView a populateData call whose latest list
 * is replayed, and an error pair sharing ERROR_TAG so that hideError replaces a pending
 * showErrorMessage and the other way round.
 */
package app.profile.view;

import ai.treep.app.core.presentation.PagerView;
import ai.treep.domain.model.Idea;
import ai.treep.domain.model.type.ErrorZeroType;

import java.util.List;

import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.AddToEndSingle;

public interface UserIdeaView extends PagerView {

    @AddToEndSingle
    void populateData(List<Idea> ideaList);

    @StateStrategyType(value = AddToEndSingleTagStrategy.class, tag = "ERROR_TAG")
    void showErrorMessage(String msg, String hint, ErrorZeroType errorZeroType);

    @StateStrategyType(value = AddToEndSingleTagStrategy.class, tag = "ERROR_TAG")
    void hideError();
}
