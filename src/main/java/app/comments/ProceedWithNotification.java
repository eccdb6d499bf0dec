/*
 * Error callback that gives the throwable to the presenter's error handler along with a
 * ShowNotification, so a message and hint passed to that callback end up as a notification.
 */
package app.comments;

import ai.treep.app.presentation.comment.IdeaCommentsPresenter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ProceedWithNotification extends Lambda implements Function1 {
  public final IdeaCommentsPresenter presenter;

  public ProceedWithNotification(IdeaCommentsPresenter presenter) {
    super(1);
    this.presenter = presenter;
  }

  @Override // callbacks.Callback1
  public final Object invoke(Object value) {
    Throwable error = (Throwable) value;
    presenter.getErrorHandler().proceed(error, new ShowNotification(presenter));
    return Unit.INSTANCE;
  }
}
