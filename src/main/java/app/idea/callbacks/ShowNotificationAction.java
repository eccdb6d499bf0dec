/*
 * Shows a formatted notification from a non-null message and hint through the presenter's
 * Notifier. Mask 12 gives the third and fourth parameters their default values. This is the typed
 * String variant that LikeErrorHandler hands to the error handler.
 */
package app.idea.callbacks;

import ai.treep.app.presentation.idea.IdeaPresenter;

import app.message.Notifier;

public final class ShowNotificationAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function2<String, String, kotlin.Unit> {
    public final IdeaPresenter presenter;

    public ShowNotificationAction(IdeaPresenter presenter) {
        super(2);
        this.presenter = presenter;
    }

    @Override
    public kotlin.Unit invoke(String msgValue, String hintValue) {
        String msg = (String) msgValue;
        String hint = (String) hintValue;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(msg, "msg");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hint, "hint");
        Notifier.notifyFormatted$default(presenter.getNotifier(), msg, hint, null, null, 12);
        return kotlin.Unit.INSTANCE;
    }
}
