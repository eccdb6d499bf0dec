/*
 * Error callback for the auth presenter. It hides progress first, then passes the throwable to the
 * presenter's error handler, with a NotifyMessageFunction to display the message.
 */
package auth;

import kotlin.Unit;
import ai.treep.app.presentation.auth.AuthPresenter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorHandlerFunction extends Lambda implements Function1 {

    public final AuthPresenter $presenter;

    public ErrorHandlerFunction(AuthPresenter authPresenter) {
        super(1);
        this.$presenter = authPresenter;
    }

    @Override // sl.l_2
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        // Progress is cleared before the error handler runs, so it is already hidden even if the
        // handler throws.
        this.$presenter.getViewState().hideProgress();
        this.$presenter.getErrorHandler().proceed(th, new NotifyMessageFunction(this.$presenter));
        return Unit.INSTANCE;
    }
}
