/*
 * Forwards a non-null message and hint to the presenter's notifier, using the same notifyFormatted
 * call and fixed trailing arguments as HintNotifier.
 */
package app.splash.flow;

import app.message.Notifier;
import ai.treep.app.presentation.splash.SplashPresenter;
import jl.Unit;
import sl.Function2;
import tl.Lambda;
import z6.Intrinsics;

public final class MessageNotifier extends Lambda
        implements Function2<String, String, Unit> {

    /**
     * Keeping the presenter means getNotifier is asked afresh at each invoke rather than captured
     * once.
     */
    public final SplashPresenter presenter;

    public MessageNotifier(final SplashPresenter presenter) {
        super(2);
        this.presenter = presenter;
    }

    @Override
    public final Unit invoke(final String msg,
                             final String hint) {
        // A null msg or hint throws here, before the notifier is reached.
        Intrinsics.checkNotNullParameter(msg,
                "msg");
        Intrinsics.checkNotNullParameter(hint,
                "hint");
        Notifier.notifyFormatted(
                presenter.getNotifier(),
                msg,
                hint,
                null,
                null,
                12);
        return Unit.INSTANCE;
    }
}
