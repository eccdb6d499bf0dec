/*
 * Handles an error on the single-idea screen by passing it to the presenter's error handler,
 * together with a NotifyMessageCallbackFive that shows the resulting message and hint through the
 * presenter's notifier.
 */
package app.idea.callbacks;

import ai.treep.app.presentation.idea.IdeaPresenter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ErrorMessageCallback extends Lambda<Unit> implements Function1<Throwable, Unit> {

    public final IdeaPresenter presenter;

    public ErrorMessageCallback(IdeaPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(Throwable throwable) {
        this.presenter.getErrorHandler().proceed(throwable, new NotifyMessageCallbackFive(this.presenter));
        return Unit.INSTANCE;
    }
}
