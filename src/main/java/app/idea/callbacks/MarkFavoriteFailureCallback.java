package app.idea.callbacks;

import ai.treep.app.presentation.idea.IdeasPresenter;
import ai.treep.domain.model.Idea;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Handles a failure by reporting it and setting the idea's like state.
 */
public final class MarkFavoriteFailureCallback extends Lambda implements Function1<Throwable, Unit> {

    public final IdeasPresenter presenter;
    public final Idea idea;

    public MarkFavoriteFailureCallback(IdeasPresenter presenter, Idea idea) {
        super(1);
        this.presenter = presenter;
        this.idea = idea;
    }

    @Override
    public Unit invoke(Throwable it) {
        this.presenter.getErrorHandler().proceed(it, new NotifyMessageCallbackThree(this.presenter));
        // This always passes true, the opposite of ErrorRefreshCallback.
        this.presenter.updateLikeState(this.idea.getId(), true);
        return Unit.INSTANCE;
    }
}
