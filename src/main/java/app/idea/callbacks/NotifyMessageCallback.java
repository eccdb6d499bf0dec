/*
 * Given to the ideas presenter's error handler by ErrorRefreshCallback. Each call passes the
 * message and hint unchanged to the presenter's notifier, and the last three arguments are the
 * same on every call.
 */
package app.idea.callbacks;

import ai.treep.app.presentation.idea.IdeasPresenter;
import functions.Callback2;
import internal.Lambda;
import lang.Unit;
import app.message.Notifier;

public final class NotifyMessageCallback extends Lambda implements Callback2<String, String, Unit> {

    public final IdeasPresenter presenter;

    public NotifyMessageCallback(IdeasPresenter presenter) {
        super(2);
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(String msg, String hint) {
        Notifier.notifyFormatted(this.presenter.getNotifier(), msg, hint, null, null, 12);
        return Unit.INSTANCE;
    }
}
