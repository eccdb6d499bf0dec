/*
 * Wraps an UpdatePhotoPresenter as a two-argument callback, so the error handler used by
 * ProceedErrorAction can put a message on that presenter's notifier.
 */
package app.profileedit;

import ai.treep.app.presentation.profileedit.UpdatePhotoPresenter;
import app.message.Notifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

// Shows an error message through the presenter's notifier; the hint is not used.
public final class NotifyMessageAction extends Lambda implements Function2 {
    public final UpdatePhotoPresenter presenter;

    /**
     * This is the generic Function2 entry point: it casts both arguments to String, delegates to
     * the typed overload and returns Unit.
     */
    public final Object invoke(Object obj, Object obj2) {
        invoke((String) obj, (String) obj2);
        return Unit.INSTANCE;
    }

    public NotifyMessageAction(UpdatePhotoPresenter presenter) {
        super(2);
        this.presenter = presenter;
    }

    public final void invoke(String msg, String hint) {
        // Mask 6 sets bits 1 and 2, so the two arguments after msg use their declared defaults and
        // the nulls passed here are ignored.
        Notifier.notify$default(presenter.getNotifier(), msg, null, null, 6);
    }
}
