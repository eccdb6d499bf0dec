/*
 * Turns a message and hint pair into a formatted notification on the presenter's notifier through
 * the notifyFormatted$default entry, returning Unit so it fits a two-argument function slot;
 * ProceedWithNotification hands it to the error handler.
 */
package app.comments;

import ai.treep.app.presentation.comment.IdeaCommentsPresenter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.message.Notifier;
import kotlin.Unit;

public final class ShowNotification extends Lambda implements Function2 {
  public final IdeaCommentsPresenter presenter;

  public ShowNotification(IdeaCommentsPresenter presenter) {
    super(2);
    this.presenter = presenter;
  }

  @Override // callbacks.Callback2
  public final Object invoke(Object first, Object second) {
    String message = (String) first;
    String hint = (String) second;
    // 12 leaves the two null arguments at their defaults
    Notifier.notifyFormatted$default(presenter.getNotifier(), message, hint, null, null, 12);
    return Unit.INSTANCE;
  }
}
