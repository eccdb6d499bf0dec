/*
 * Sends a FAVORITES_CHECK analytics event for the captured idea when invoked, ignoring the
 * argument. The event carries the idea id, the source "favorites" and a checked flag.
 */
package app.favorites.presenter;

import app.metrics.AnalyticsEvent;
import ai.treep.app.presentation.favorites.FavoritesPresenter;
import ai.treep.domain.model.Favorite;
import ai.treep.domain.model.Idea;

import functions.Callback1;

import internal.Lambda;

import stdlib.Pair;
import stdlib.Unit;

public final class FavoriteCheckAnalyticsLambda2 extends Lambda implements Callback1 {
    public final FavoritesPresenter this$0;
    public final Idea $idea;

    public FavoriteCheckAnalyticsLambda2(FavoritesPresenter favoritesPresenter, Idea idea) {
        super(1);
        this.this$0 = favoritesPresenter;
        this.$idea = idea;
    }

    @Override
    public Object invoke(Object o) {
        Favorite favorite;
        // "checked" is true when the idea has a favorite and that favorite's getChecked() result
        // is non-null. With no favorite, the conditional yields null, so the flag is false.
        this.this$0.getAnalytics().andTrack(AnalyticsEvent.FAVORITES_CHECK, new Pair<>("ideaId", this.$idea.getId()), new Pair<>("from", "favorites"), new Pair<>("checked", ((favorite = this.$idea.getFavorite()) != null ? favorite.getChecked() : null) != null));
        return Unit.INSTANCE;
    }
}
