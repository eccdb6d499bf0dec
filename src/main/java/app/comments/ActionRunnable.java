/*
 * Runs one of two presenter reactions picked by the kind fixed at construction: kind 0 shows the
 * complaint-success notification through the presenter's notifier, and any other kind tells the
 * presenter's view state to show progress.
 */
package app.comments;

import ai.treep.R;
import ai.treep.app.presentation.comment.IdeaCommentsPresenter;
import app.message.Notifier;
import reactive.RxAction;

public final class ActionRunnable implements RxAction {
  public final IdeaCommentsPresenter presenter;
  public final int kind;

  public ActionRunnable(IdeaCommentsPresenter presenter, int kind) {
    this.kind = kind;
    this.presenter = presenter;
  }

  @Override // reactive.RxAction
  public final void run() {
    // Only 0 is matched, so any other value, negatives included, takes the progress branch.
    switch (kind) {
      case 0: {
        final Notifier notifier = presenter.getNotifier();
        final String message = presenter.getResources().getString(R.string.comment_complaint_success);
        // 6 leaves the two null arguments at their defaults
        Notifier.notify(notifier, message, null, null, 6);
        break;
      }
      default:
        presenter.getViewState().showProgress();
        break;
    }
  }
}
