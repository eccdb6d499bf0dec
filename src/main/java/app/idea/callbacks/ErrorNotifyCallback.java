/*
 * Handles an error on the ideas list by passing it to the presenter's error handler, along with a
 * ShowMessageCallback that the handler can call to notify the user with a message and a hint.
 */
package app.idea.callbacks;

import ai.treep.app.presentation.idea.IdeasPresenter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ErrorNotifyCallback extends Lambda<Unit> implements Function1<Throwable, Unit> {

    public final IdeasPresenter presenter;

    public ErrorNotifyCallback(IdeasPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(Throwable error) {
        this.presenter.getErrorHandler().proceed(error, new ShowMessageCallback(this.presenter));
        return Unit.INSTANCE;
    }
}
