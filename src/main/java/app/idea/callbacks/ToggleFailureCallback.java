/*
 * Handles a failed favorite toggle in the ideas list. The error goes to the error handler with a
 * NotifyMessageCallbackTwo, then the presenter's favorite state for the idea is set to the inverse
 * of wasFavorite. Unlike RevertFavoriteCallback, the idea's favorite object is left as it is.
 */
package app.idea.callbacks;

import ai.treep.app.presentation.idea.IdeasPresenter;
import ai.treep.domain.model.Idea;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ToggleFailureCallback extends Lambda<Unit> implements Function1<Throwable, Unit> {

    public final IdeasPresenter presenter;
    public final Idea idea;
    public final boolean wasFavorite;

    public ToggleFailureCallback(IdeasPresenter presenter, Idea idea, boolean wasFavorite) {
        super(1);
        this.presenter = presenter;
        this.idea = idea;
        this.wasFavorite = wasFavorite;
    }

    @Override
    public Unit invoke(Throwable it) {
        this.presenter.getErrorHandler().proceed(it, new NotifyMessageCallbackTwo(this.presenter));
        this.presenter.updateFavoriteState(this.idea, !this.wasFavorite);
        return Unit.INSTANCE;
    }
}
