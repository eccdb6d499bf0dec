/*
 * Reacts to a favorite check on the single-idea screen. It records a favorites-check analytics
 * event for the idea with the "idea" origin. When a favorite comes back, it also dispatches an
 * idea-deleted event for the target idea.
 */
package app.idea.callbacks;

import ai.treep.app.presentation.idea.IdeaPresenter;
import ai.treep.domain.model.Favorite;
import ai.treep.domain.model.Idea;
import app.events.AppEvent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.Unit;
import app.metrics.AnalyticsEvent;

public final class FavoriteCheckedCallback extends Lambda<Unit> implements Function1<Favorite, Unit> {

    public final IdeaPresenter presenter;
    public final Idea idea;
    public final Favorite favorite;
    public final Idea targetIdea;

    public FavoriteCheckedCallback(IdeaPresenter presenter, Idea idea, Favorite favorite, Idea targetIdea) {
        super(1);
        this.presenter = presenter;
        this.idea = idea;
        this.favorite = favorite;
        this.targetIdea = targetIdea;
    }

    @Override
    public Unit invoke(Favorite first) {
        // The "checked" value comes from the favorite captured at construction, true when its
        // planned value is non-null, and not from the argument passed to invoke.
        this.presenter.getAnalytics().track(AnalyticsEvent.FAVORITES_CHECK, new Pair<>("ideaId", this.idea.getId()),
            new Pair<>("from", "idea"), new Pair<>("checked", this.favorite.getPlanned() != null));
        // A null argument skips the event, so the deleted event is sent only for a non-null
        // result; the analytics call above runs in both cases.
        if (first != null) {
            this.presenter.getEventDispatcher().dispatch(new AppEvent.IdeaDeleted(this.targetIdea));
        }
        return Unit.INSTANCE;
    }
}
