/*
 * Moxy view contract for the ideas list screen, adding onboarding, search, list, profile and error
 * calls to the paging view it extends. Each annotation decides how IdeasViewState queues that call
 * for views that attach later: one-execution calls run once and are then dropped, and
 * add-to-end-single calls keep only their latest value.
 */
package app.idea.callbacks;

import ai.treep.app.core.presentation.PagerView;
import ai.treep.domain.model.Profile;
import ai.treep.domain.model.type.ErrorZeroType;
import com.mikepenz.fastadapter.IItem;

import java.util.List;

import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

public interface IdeasView extends PagerView {
    @OneExecution
    void loadWidgetOnboarding();

    @OneExecution
    void updateTopCards();

    @OneExecution
    void searchData(String query);

    /**
     * clearError and showError share the ERROR_TAG tag, so whichever was called last replaces the
     * other in the replay queue.
     */
    @StateStrategyType(tag = "ERROR_TAG", value = AddToEndSingleTagStrategy.class)
    void clearError();

    @StateStrategyType(tag = "ERROR_TAG", value = AddToEndSingleTagStrategy.class)
    void showError(String msg, String serverErrorHint, ErrorZeroType errorType);

    @AddToEndSingle
    void populateItems(List<? extends IItem<?>> items);

    @AddToEndSingle
    void populateProfile(Profile profile);

    @OneExecution
    void setShareDelay(int delay);

    @AddToEndSingle
    void updateLastItemToggler(boolean useMetrics);
}
