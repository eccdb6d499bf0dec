/*
 * Handles a stream error by casting it to Throwable and passing it to the presenter's error
 * handler, with a ShowHintNotificationAction bound to the same presenter; returns Unit.
 */
package app.idea.callbacks;

import ai.treep.app.presentation.idea.IdeaPresenter;

public final class ErrorProceedAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final IdeaPresenter presenter;

    public ErrorProceedAction(IdeaPresenter ideaPresenter) {
        super(1);
        this.presenter = ideaPresenter;
    }

    @Override
    public Object invoke(Object errorValue) {
        // Throws ClassCastException when the value is not a Throwable.
        Throwable throwable = (Throwable) errorValue;
        presenter.getErrorHandler().proceed(throwable, new ShowHintNotificationAction(presenter));
        return kotlin.Unit.INSTANCE;
    }
}
