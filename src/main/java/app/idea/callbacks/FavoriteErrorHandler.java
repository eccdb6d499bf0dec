/*
 * Error callback for a favorite request: it lowers the idea's favorite count by one, clears the
 * favorite's uuid, republishes the idea, and hands the error to the presenter's ErrorHandler with
 * a ShowMessageAction for display.
 */
package app.idea.callbacks;

import ai.treep.app.core.presentation.ErrorHandler;
import ai.treep.app.presentation.idea.IdeaPresenter;
import ai.treep.domain.model.Favorite;
import ai.treep.domain.model.Idea;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FavoriteErrorHandler extends Lambda implements Function1 {
    public final Idea idea;
    public final IdeaPresenter presenter;

    @Override
    public Object invoke(Object value) {
        Throwable error = (Throwable) value;
        idea.setFavoriteCount(idea.getFavoriteCount() - 1L);
        Favorite favorite = idea.getFavorite();
        // An idea with no Favorite skips the uuid step, but its count has still dropped, e.g. 3
        // becomes 2.
        if (favorite != null) {
            favorite.setUuid(null);
        }
        presenter.getViewState().populateIdea(idea);
        ErrorHandler albumErrorHandler = presenter.getErrorHandler();
        albumErrorHandler.proceed(error, new ShowMessageAction(presenter));
        return Unit.INSTANCE;
    }

    public FavoriteErrorHandler(Idea idea, IdeaPresenter presenter) {
        super(1);
        this.idea = idea;
        this.presenter = presenter;
    }
}
