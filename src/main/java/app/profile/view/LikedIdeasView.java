/*
 * Screen contract for liked ideas whose Moxy annotations decide replay: AddToEndSingle methods
 * keep only their latest call for a view that attaches later, each show/hide pair shares a tag so
 * only the newer of the two stays queued, and clearAvatar runs once and is never replayed.
 */
package app.profile.view;

import ai.treep.app.core.presentation.PagerView;
import ai.treep.domain.model.Profile;
import ai.treep.domain.model.type.ErrorZeroType;

import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

public interface LikedIdeasView extends PagerView {

    @AddToEndSingle
    void updateProfile(Profile profile);

    @AddToEndSingle
    void populateDate(int likedCount);

    @AddToEndSingle
    void isAuth(boolean show);

    /**
     * Example: a showErrorMessage queued before hideError is dropped, because both use ERROR_TAG.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy.class, tag = "ERROR_TAG")
    void showErrorMessage(String msg, String hint, ErrorZeroType errorZeroType);

    @StateStrategyType(value = AddToEndSingleTagStrategy.class, tag = "ERROR_TAG")
    void hideError();

    @StateStrategyType(value = AddToEndSingleTagStrategy.class, tag = "PROGRESS_TAG")
    void hideProgress();

    @StateStrategyType(value = AddToEndSingleTagStrategy.class, tag = "PROGRESS_TAG")
    void showProgress();

    @OneExecution
    void clearAvatar(final String text);
}
