/*
 * After a failed request for an idea in the ideas list, hands the error to the presenter's error
 * handler with a NotifyMessageCallbackThree. It then sets the idea's like state back to true, the
 * opposite of the value ErrorRefreshCallback restores.
 */
package app.idea.callbacks;

import ai.treep.app.presentation.idea.IdeasPresenter;
import ai.treep.domain.model.Idea;
import functions.Callback1;
import internal.Lambda;
import lang.Unit;

public final class MarkFavoriteFailureCallback extends Lambda implements Callback1<Throwable, Unit> {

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
        this.presenter.updateLikeState(this.idea.getId(), true);
        return Unit.INSTANCE;
    }
}
