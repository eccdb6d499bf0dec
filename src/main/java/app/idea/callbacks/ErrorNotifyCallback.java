package app.idea.callbacks;

import ai.treep.app.presentation.idea.IdeasPresenter;
import functions.Callback1;
import internal.Lambda;
import lang.Unit;

/**
 * Routes a failure to the error handler, which gets a message callback bound to this presenter.
 */
public final class ErrorNotifyCallback extends Lambda implements Callback1<Throwable, Unit> {

    public final IdeasPresenter presenter;

    public ErrorNotifyCallback(IdeasPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(Throwable error) {
        // A new ShowMessageCallback is created on every call. It holds only the presenter.
        this.presenter.getErrorHandler().proceed(error, new ShowMessageCallback(this.presenter));
        return Unit.INSTANCE;
    }
}
