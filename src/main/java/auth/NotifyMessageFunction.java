/*
 * Two-argument callback that ErrorHandlerFunction passes to the error handler; it forwards the
 * message and hint it receives to the presenter's Notifier through the default-argument form of
 * notifyFormatted.
 */
package auth;

import ai.treep.app.presentation.auth.AuthPresenter;
import app.message.Notifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class NotifyMessageFunction extends Lambda implements Function2 {

    public final AuthPresenter $presenter;

    public NotifyMessageFunction(AuthPresenter authPresenter) {
        super(2);
        this.$presenter = authPresenter;
    }

    @Override // sl.p_2
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        // A null message or hint fails these checks and throws before anything is shown.
        Intrinsics.checkNotNullParameter(str, "msg");
        Intrinsics.checkNotNullParameter(str2, "hint");
        Notifier.notifyFormatted$default(this.$presenter.getNotifier(), str, str2, null, null, 12);
        return Unit.INSTANCE;
    }
}
