/*
 * Runs as a one-argument callback that ignores its Favorite argument. It first logs a
 * favorites-check analytics event for the captured idea through the presenter's analytics. It then
 * dispatches an idea-deleted app event for that same idea on the presenter's event dispatcher. The
 * logging call is always made before the dispatch call.
 */
package app.favorites.presenter;

import ai.treep.app.presentation.favorites.FavoritesPresenter;
import ai.treep.domain.model.Favorite;
import ai.treep.domain.model.Idea;
import app.metrics.AnalyticsEvent;
import app.events.AppEvent;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FavoriteCheckAnalyticsLambda extends Lambda<Unit> implements Function1<Favorite, Unit> {
    public final Idea $idea;
    public final FavoritesPresenter this$0;

    public FavoriteCheckAnalyticsLambda(FavoritesPresenter favoritesPresenter, Idea idea) {
        super(1);
        this.this$0 = favoritesPresenter;
        this.$idea = idea;
    }

    @Override
    public Unit invoke(Favorite favorite) {
        Favorite ideaFavorite;
        // The checked flag is true when the idea has a favorite whose checked value is non-null,
        // and false when either the favorite or its checked value is null; ideaId and a fixed from
        // value go with it.
        this.this$0.getAnalytics().logEvent(AnalyticsEvent.FAVORITES_CHECK, new Pair<>("ideaId", this.$idea.getId()), new Pair<>("from", "favorites"), new Pair<>("checked", Boolean.valueOf(((ideaFavorite = this.$idea.getFavorite()) != null ? ideaFavorite.getChecked() : null) != null)));
        this.this$0.getEventDispatcher().dispatch(new AppEvent.IdeaDeleted(this.$idea));
        return Unit.INSTANCE;
    }
}
