/*
 * Turns the presenter into a one-argument callback that hands any failure to the presenter's error
 * handler, together with a message reporter for that presenter.
 */
package app.profileedit;

import ai.treep.app.presentation.profileedit.UpdatePhotoPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Hands a throwable to the presenter's error handler, which reports messages via NotifyMessageAction.
public final class ProceedErrorAction extends Lambda implements Function1 {
    public final UpdatePhotoPresenter presenter;

    public final Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public ProceedErrorAction(UpdatePhotoPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    public final void invoke(Throwable th) {
        // A new NotifyMessageAction is built on each call and bound to the same presenter, so any
        // message the handler reports through it reaches that presenter's notifier.
        this.presenter.getErrorHandler().proceed(th, new NotifyMessageAction(this.presenter));
    }
}
