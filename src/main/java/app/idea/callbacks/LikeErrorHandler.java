/*
 * Handles an error from a like request. It passes the error to the presenter's error handler with
 * a ShowNotificationAction, then raises the idea's like count by one, marks it liked and
 * repopulates the view.
 */
package app.idea.callbacks;

import ai.treep.app.presentation.idea.IdeaPresenter;
import ai.treep.domain.model.Idea;

public final class LikeErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final IdeaPresenter presenter;
    public final Idea idea;

    public LikeErrorHandler(IdeaPresenter ideaPresenter, Idea idea) {
        super(1);
        this.presenter = ideaPresenter;
        this.idea = idea;
    }

    @Override
    public Object invoke(Object errorValue) {
        final Throwable error = (Throwable) errorValue;
        presenter.getErrorHandler().proceed(error, new ShowNotificationAction(presenter));
        // Changes the captured Idea object itself, so a count of 4 becomes 5 for every holder of
        // that object.
        idea.setLikesCount(idea.getLikesCount() + 1);
        idea.setLiked(true);
        presenter.getViewState().populateIdea(idea);
        return kotlin.Unit.INSTANCE;
    }

}
