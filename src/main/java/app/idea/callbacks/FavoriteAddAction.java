/*
 * Success callback for adding an idea to favorites: it stores the returned Favorite on the idea,
 * republishes the idea to the view, dispatches an IdeaShareRequested event and logs FAVORITES_ADD.
 */
package app.idea.callbacks;

import ai.treep.app.presentation.idea.IdeaPresenter;
import ai.treep.domain.model.Favorite;
import ai.treep.domain.model.Idea;
import app.events.AppEvent;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.metrics.AnalyticsEvent;

public final class FavoriteAddAction extends Lambda implements Function1 {
    public final Idea idea;
    public final IdeaPresenter presenter;

    @Override
    public Object invoke(Object result) {
        Favorite albumFavoriteResponse = (Favorite) result;
        // The favorite is set before populateIdea so the view receives the idea with the new
        // favorite already attached.
        idea.setFavorite(albumFavoriteResponse);
        presenter.getViewState().populateIdea(idea);
        presenter.getEventDispatcher().dispatch(new AppEvent.IdeaShareRequested(idea));
        // Logged with the idea id and a from value of idea.
        presenter.getAnalytics().logEvent(AnalyticsEvent.FAVORITES_ADD, new Pair[]{new Pair("ideaId", idea.getId()), new Pair("from", "idea")});
        return Unit.INSTANCE;
    }

    public FavoriteAddAction(Idea idea, IdeaPresenter presenter) {
        super(1);
        this.idea = idea;
        this.presenter = presenter;
    }
}
