/*
 * Turns a message and hint pair into a formatted notification on the presenter's notifier, passing
 * nulls for the last two options and returning Unit; ProceedWithFallbackNotification hands it to
 * the error handler as its callback.
 */
package app.comments;

import ai.treep.app.presentation.comment.IdeaCommentsPresenter;
import callbacks.Callback2;
import lambdas.Lambda;
import app.message.Notifier;
import runtime.Unit;

public final class ShowNotificationFallback extends Lambda implements Callback2 {
  public final IdeaCommentsPresenter presenter;

  public ShowNotificationFallback(IdeaCommentsPresenter presenter) {
    super(2);
    this.presenter = presenter;
  }

  @Override // callbacks.Callback2
  public final Object invoke(Object first, Object second) {
    String message = (String) first;
    String hint = (String) second;
    // 12 leaves the two null arguments at their defaults
    Notifier.notifyFormatted(presenter.getNotifier(), message, hint, null, null, 12);
    return Unit.INSTANCE;
  }
}
