/*
 * RxJava Action whose run() applies a favorite-related update to an idea, with the branch fixed at
 * construction by mode. Mode 0 dispatches IdeaOpened for the idea and logs FAVORITES_DELETE from
 * ideas. It then replaces the favorite with an all-null Favorite and saves the idea through
 * updateIdeaInDb.
 */
package app.idea.callbacks;

import ai.treep.app.presentation.idea.IdeasPresenter;
import ai.treep.domain.model.Favorite;
import ai.treep.domain.model.Idea;
import app.events.AppEvent;
import io.reactivex.functions.Action;
import kotlin.Pair;
import app.metrics.AnalyticsEvent;

public final class FavoriteRemoveTask implements Action {
    public final int mode;
    public final IdeasPresenter presenter;
    public final Idea idea;

    @Override
    public final void run() {
        int i = this.mode;
        IdeasPresenter iDeasPresenter;
        Idea target;
        // mode 0 removes the favorite, any other mode only saves the idea
        switch (i) {
            case 0:
                iDeasPresenter = this.presenter;
                target = this.idea;
                iDeasPresenter.getEventDispatcher().dispatch(new AppEvent.IdeaOpened(target));
                iDeasPresenter.getAnalytics().logEvent(AnalyticsEvent.FAVORITES_DELETE, new Pair[]{new Pair("ideaId", target.getId()), new Pair("from", "ideas")});
                // The empty Favorite is set before updateIdeaInDb so the stored idea no longer
                // carries the old favorite.
                target.setFavorite(new Favorite(null, null, null));
                iDeasPresenter.updateIdeaInDb(target);
                return;
            default:
                iDeasPresenter = this.presenter;
                target = this.idea;
                iDeasPresenter.updateIdeaInDb(target);
        }
    }

    /**
     * Presenter and idea are held by reference and read only when run executes, so changes made to
     * the idea before then are what gets saved.
     */
    public FavoriteRemoveTask(IdeasPresenter presenter, Idea idea, int mode) {
        this.mode = mode;
        this.presenter = presenter;
        this.idea = idea;
    }
}
