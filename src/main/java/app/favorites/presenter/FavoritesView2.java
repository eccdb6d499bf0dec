/*
 * View contract for the favorites screen that adds dialog and calendar calls to PagerView; each
 * annotation sets how the view state queues and replays that call.
 */
package app.favorites.presenter;

import ai.treep.app.core.presentation.PagerView;
import ai.treep.domain.model.Idea;

import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

public interface FavoritesView2 extends PagerView {

	@AddToEndSingle
	void hideDialogBottom();

	@OneExecution
	void getCalendarLocalData(boolean z);

	@OneExecution
	void showFavoritesPlanDialog(Idea idea);

	@OneExecution
	void addToCalendar(Idea idea, String str);
}
