package app.idea.callbacks;

import ai.treep.app.presentation.idea.IdeasPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Kotlin lambda of arity 1 that passes a failure to the presenter's error handler and offers a
 * fresh retry action bound to the same presenter.
 */
public final class IdeasErrorHandlerProceed extends Lambda implements Function1 {

    public final IdeasPresenter presenter;

    public IdeasErrorHandlerProceed(IdeasPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    /**
     * A new NotifyMessageCallbackSix is built on every call. A value that is not a Throwable fails the cast
     * with ClassCastException before the handler is reached.
     */
    @Override
    public Object invoke(Object it) {
        Throwable throwable = (Throwable) it;
        presenter.getErrorHandler().proceed(throwable, new NotifyMessageCallbackSix(presenter));
        return Unit.INSTANCE;
    }
}
