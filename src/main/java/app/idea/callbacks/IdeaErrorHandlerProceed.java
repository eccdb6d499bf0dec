package app.idea.callbacks;

import ai.treep.app.presentation.idea.IdeaPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Arity-1 lambda that hands an error to the detail presenter's error handler, with an
 * NotifyMessageCallbackSeven for that presenter as the message callback.
 */
public final class IdeaErrorHandlerProceed extends Lambda implements Function1 {

    public final IdeaPresenter presenter;

    public IdeaErrorHandlerProceed(IdeaPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    /**
     * The cast runs first, so passing anything other than a Throwable throws before proceed is
     * called.
     */
    @Override
    public Object invoke(Object p1) {
        Throwable error = (Throwable) p1;
        presenter.getErrorHandler().proceed(error, new NotifyMessageCallbackSeven(presenter));
        return Unit.INSTANCE;
    }
}
