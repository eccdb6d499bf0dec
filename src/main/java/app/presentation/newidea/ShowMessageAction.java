/*
 * Forwards an error message and hint, as a Kotlin two-argument lambda, to the presenter's
 * notifier.
 */
package app.presentation.newidea;

import ai.treep.app.presentation.newidea.NewIdeaPresenter;

import kotlin.Unit;

import app.message.Notifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ShowMessageAction extends Lambda implements Function2 {
    public final NewIdeaPresenter presenter;

    /**
     * Arity-2 entry point: casts both arguments to String and returns Unit.
     */
    @Override
    public Object invoke(Object msg, Object hint) {
        this.invoke((String) msg, (String) hint);
        return Unit.INSTANCE;
    }

    /**
     * Sends the message and hint to the presenter's notifier through notify$default.
     */
    public final void invoke(String msg, String hint) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(hint, "hint");
        // Bitmask 4 marks the third argument as defaulted, so the null passed here is replaced by
        // the notifier's own default value.
        Notifier.notify$default(this.presenter.getNotifier(), msg, hint, null, 4);
    }

    public ShowMessageAction(NewIdeaPresenter presenter) {
        super(2);
        this.presenter = presenter;
    }
}
