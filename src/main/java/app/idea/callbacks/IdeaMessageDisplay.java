/*
 * Arity-2 callback that casts its arguments to String and forwards them as message and server hint
 * to the idea presenter's notifier. Unlike IdeaErrorDisplay it does not classify any error, change
 * the view state or hide progress.
 */
package app.idea.callbacks;

import ai.treep.app.presentation.idea.IdeaPresenter;
import app.message.Notifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class IdeaMessageDisplay extends Lambda implements Function2 {
    public final IdeaPresenter presenter;

    public IdeaMessageDisplay(IdeaPresenter presenter) {
        super(2);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object msg, Object hint) {
        String message = (String) msg;
        String serverErrorHint = (String) hint;
        Notifier.notifyFormatted$default(presenter.getNotifier(), message, serverErrorHint, null, null, 12);
        return Unit.INSTANCE;
    }
}
