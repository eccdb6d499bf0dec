/*
 * Error callback that gives the throwable to the presenter's error handler along with a
 * ShowNotificationFallback, so a message and hint passed to that callback end up as a
 * notification.
 */
package app.comments;

import ai.treep.app.presentation.comment.IdeaCommentsPresenter;
import callbacks.Callback1;
import lambdas.Lambda;
import runtime.Unit;

public final class ProceedWithFallbackNotification extends Lambda implements Callback1 {
  public final IdeaCommentsPresenter presenter;

  public ProceedWithFallbackNotification(IdeaCommentsPresenter presenter) {
    super(1);
    this.presenter = presenter;
  }

  @Override // callbacks.Callback1
  public final Object invoke(Object value) {
    Throwable error = (Throwable) value;
    presenter.getErrorHandler().proceed(error, new ShowNotificationFallback(presenter));
    return Unit.INSTANCE;
  }
}
