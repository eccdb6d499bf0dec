/*
 * Message callback that ErrorMessageCallback hands to the single-idea presenter's error handler.
 * Each call forwards the message and hint unchanged to the presenter's notifier, and the remaining
 * arguments are fixed on every call.
 */
package app.idea.callbacks;

import ai.treep.app.presentation.idea.IdeaPresenter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.message.Notifier;

public final class NotifyMessageCallbackFive extends Lambda<Unit> implements Function2<String, String, Unit> {

    public final IdeaPresenter presenter;

    public NotifyMessageCallbackFive(IdeaPresenter presenter) {
        super(2);
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(String msg, String hint) {
        Notifier.notifyFormatted$default(this.presenter.getNotifier(), msg, hint, null, null, 12);
        return Unit.INSTANCE;
    }
}
