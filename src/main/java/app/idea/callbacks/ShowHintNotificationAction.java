/*
 * Shows a formatted notification from a message and a hint through the presenter's Notifier, after
 * checking that both are non-null. Mask 12 sets the bits of the third and fourth parameters, so
 * those take default values. ErrorProceedAction hands it to the error handler.
 */
package app.idea.callbacks;

import ai.treep.app.presentation.idea.IdeaPresenter;

import app.message.Notifier;

public final class ShowHintNotificationAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final IdeaPresenter presenter;

    public ShowHintNotificationAction(IdeaPresenter presenter) {
        super(2);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object msgValue, Object hintValue) {
        String msg = (String) msgValue;
        String hint = (String) hintValue;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(msg, "msg");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hint, "hint");
        Notifier.notifyFormatted$default(presenter.getNotifier(), msg, hint, null, null, 12);
        return kotlin.Unit.INSTANCE;
    }
}
