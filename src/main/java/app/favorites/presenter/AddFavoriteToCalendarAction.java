/*
 * Callback taking a Favorite that logs a calendar analytics event, broadcasts that the idea
 * changed, closes the bottom dialog and asks the view to add the idea to the calendar. Everything
 * it uses comes from the presenter, idea, reminder id and flag captured at construction.
 */
package app.favorites.presenter;

import ai.treep.app.presentation.favorites.PlanFavoritesPresenter;
import ai.treep.domain.model.Favorite;
import ai.treep.domain.model.Idea;

import app.events.AppEvent;
import app.metrics.AnalyticsEvent;

final public class AddFavoriteToCalendarAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Favorite, kotlin.Unit> {

	final PlanFavoritesPresenter presenter;

	final Idea idea;

	final Long reminderId;

	final boolean calendar;

	public AddFavoriteToCalendarAction(PlanFavoritesPresenter planFavoritesPresenter, Idea idea, Long reminderId, boolean z) {
		super(1);
		this.presenter = planFavoritesPresenter;
		this.idea = idea;
		this.reminderId = reminderId;
		this.calendar = z;
	}

	@Override
	public kotlin.Unit invoke(Favorite favorite) {
		// clear is true exactly when reminderId is null; calendar echoes the captured flag.
		this.presenter.getAnalytics().logEvent(AnalyticsEvent.FAVORITES_CALENDAR, new kotlin.Pair<>("ideasId", idea.getId()), new kotlin.Pair<>("clear", reminderId == null),
			new kotlin.Pair<>("calendar", calendar));
		this.presenter.getEventDispatcher().dispatch(new AppEvent.IdeaUpdated(idea));
		this.presenter.getViewState().hideDialogBottom();
		// The note argument is null here.
		this.presenter.getViewState().addToCalendar(idea, null);
		return kotlin.Unit.INSTANCE;
	}

}
