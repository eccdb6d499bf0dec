/*
 * Recovers from a failed favorite update on the single-idea screen. It routes the error through
 * the presenter's error handler so a message is shown, clears the checked value on the idea's
 * favorite, and redraws the idea in the view.
 */
package app.idea.callbacks;

import ai.treep.app.presentation.idea.IdeaPresenter;
import ai.treep.domain.model.Favorite;
import ai.treep.domain.model.Idea;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FavoriteFailureCallback extends Lambda<Unit> implements Function1<Throwable, Unit> {

    public final IdeaPresenter presenter;
    public final Idea idea;

    public FavoriteFailureCallback(IdeaPresenter presenter, Idea idea) {
        super(1);
        this.presenter = presenter;
        this.idea = idea;
    }

    @Override
    public Unit invoke(Throwable it) {
        this.presenter.getErrorHandler().proceed(it, new ShowMessageCallbackTwo(this.presenter));

        Favorite favorite = this.idea.getFavorite();
        // An idea without a favorite skips the reset but is still passed to populateIdea.
        if (favorite != null) {
            favorite.setChecked(null);
        }
        this.presenter.getViewState().populateIdea(this.idea);
        return Unit.INSTANCE;
    }
}
