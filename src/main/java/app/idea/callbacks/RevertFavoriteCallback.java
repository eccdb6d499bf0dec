/*
 * Undoes a failed favorite change in the ideas list. The error handler first gets the error with a
 * NotifyMessageCallbackFour. The idea then gets back the favorite captured at construction, and
 * the presenter's favorite state for the idea is set to the inverse of wasFavorite.
 */
package app.idea.callbacks;

import ai.treep.app.presentation.idea.IdeasPresenter;
import ai.treep.domain.model.Favorite;
import ai.treep.domain.model.Idea;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RevertFavoriteCallback extends Lambda<Unit> implements Function1<Throwable, Unit> {

    public final IdeasPresenter presenter;
    public final Idea idea;
    public final Favorite favorite;
    public final boolean wasFavorite;

    public RevertFavoriteCallback(IdeasPresenter presenter, Idea idea, Favorite favorite, boolean wasFavorite) {
        super(1);
        this.presenter = presenter;
        this.idea = idea;
        this.favorite = favorite;
        this.wasFavorite = wasFavorite;
    }

    @Override
    public Unit invoke(Throwable it) {
        this.presenter.getErrorHandler().proceed(it, new NotifyMessageCallbackFour(this.presenter));

        this.idea.setFavorite(this.favorite);
        // wasFavorite true passes false, and false passes true.
        this.presenter.updateFavoriteState(this.idea, !this.wasFavorite);
        return Unit.INSTANCE;
    }
}
