/*
 * Two-argument callback that takes a title and a message string and shows them through the
 * presenter's Notifier; FavoriteErrorHandler passes one to ErrorHandler.proceed.
 */
package app.idea.callbacks;

import ai.treep.app.presentation.idea.IdeaPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.message.Notifier;

public final class ShowMessageAction extends Lambda implements Function2 {
    public final IdeaPresenter presenter;

    @Override
    public Object invoke(Object msgValue, Object hintValue) {
        String title = (String) msgValue;
        String message = (String) hintValue;
        // Only title and message come from the caller; the remaining arguments are fixed.
        Notifier.notifyFormatted$default(this.presenter.getNotifier(), title, message, null, null, 12);
        return Unit.INSTANCE;
    }

    public ShowMessageAction(IdeaPresenter presenter) {
        super(2);
        this.presenter = presenter;
    }
}
