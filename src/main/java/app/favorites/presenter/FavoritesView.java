/*
 * Moxy view contract for the favorites screen; each annotation sets how its command is queued for
 * replay when a view attaches again. Highlight and data keep only their latest call, calendar and
 * search run once, and clearError and showError share one tag, so only the newer of the two is
 * kept.
 */
package app.favorites.presenter;

import ai.treep.app.core.presentation.PagerView;
import ai.treep.domain.model.type.ErrorZeroType;
import com.mikepenz.fastadapter.IItem;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

import java.util.List;

public interface FavoritesView extends PagerView {
    @AddToEndSingle
    void highlightItem(int position);

    @AddToEndSingle
    void populateData(List<? extends IItem<?>> items);

    @OneExecution
    void showDateCalendar(boolean visible, int position);

    @OneExecution
    void showSearch();

    @StateStrategyType(tag = "ERROR_TAG", value = AddToEndSingleTagStrategy.class)
    void clearError();

    @StateStrategyType(tag = "ERROR_TAG", value = AddToEndSingleTagStrategy.class)
    void showError(String message, String notify, ErrorZeroType type);
}
