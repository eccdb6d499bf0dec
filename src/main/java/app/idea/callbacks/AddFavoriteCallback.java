/*
 * Handles a favorite result for an idea in the ideas list. It dispatches a share-requested event
 * and records a favorites-add analytics event tagged with the idea id and the "ideas" origin. It
 * then stores the favorite on the idea and persists the idea through the presenter.
 */
package app.idea.callbacks;

import ai.treep.app.presentation.idea.IdeasPresenter;
import ai.treep.domain.model.Favorite;
import ai.treep.domain.model.Idea;
import app.events.AppEvent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.Unit;
import app.metrics.AnalyticsEvent;

public final class AddFavoriteCallback extends Lambda<Unit> implements Function1<Favorite, Unit> {

    public final IdeasPresenter presenter;
    public final Idea idea;

    public AddFavoriteCallback(IdeasPresenter presenter, Idea idea) {
        super(1);
        this.presenter = presenter;
        this.idea = idea;
    }

    @Override
    public Unit invoke(Favorite favorite) {
        this.presenter.getEventDispatcher().dispatch(new AppEvent.IdeaShareRequested(this.idea));
        this.presenter.getAnalytics().track(AnalyticsEvent.FAVORITES_ADD, new Pair<>(
            "ideaId", this.idea.getId()), new Pair<>("from", "ideas"));

        // The idea is changed in place before updateIdeaInDb, so the saved idea carries the new
        // favorite.
        this.idea.setFavorite(favorite);
        this.presenter.updateIdeaInDb(this.idea);
        return Unit.INSTANCE;
    }
}
