/*
 * Arity-2 callback that casts both arguments to String and sends them as message and hint to the
 * idea presenter's notifier through Notifier.notifyFormatted$default. It never touches the view
 * state or progress, and a non-String argument fails the cast.
 */
package app.idea.callbacks;

import ai.treep.app.presentation.idea.IdeaPresenter;
import app.message.Notifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class IdeaInfoNotifier extends Lambda implements Function2 {
    public final IdeaPresenter presenter;

    public IdeaInfoNotifier(IdeaPresenter presenter) {
        super(2);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object msg, Object hint) {
        String serverMessage = (String) msg;
        String serverHint = (String) hint;
        Notifier.notifyFormatted$default(presenter.getNotifier(), serverMessage, serverHint, null, null, 12);
        return Unit.INSTANCE;
    }
}
