/*
 * Declares the comment pager screen's view calls on top of the shared pager view. Each call
 * carries the Moxy strategy that decides how it is kept for replay to views that attach later.
 */
package app.comments;

import ai.treep.app.core.presentation.PagerView;
import ai.treep.domain.model.Comment;
import ai.treep.domain.model.type.ErrorZeroType;

import java.util.List;

import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

public interface CommentPagerView extends PagerView {

    /**
     * Shares PROGRESS_TAG with hideProgress, so only the latest of the two is kept for replay.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy.class, tag = "PROGRESS_TAG")
    void showProgress();

    @AddToEndSingle
    void populateData(List<Comment> comments, int currentPosition);

    @OneExecution
    void clearSendingMessage();

    @StateStrategyType(value = AddToEndSingleTagStrategy.class, tag = "ERROR_TAG")
    void hideError();

    @StateStrategyType(value = AddToEndSingleTagStrategy.class, tag = "ERROR_TAG")
    void showError(String errorMessage, String emptyMessage, ErrorZeroType errorZeroType);

    @StateStrategyType(value = AddToEndSingleTagStrategy.class, tag = "PROGRESS_TAG")
    void hideProgress();
}
