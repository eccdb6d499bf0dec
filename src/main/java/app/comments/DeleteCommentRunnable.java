/*
 * Finishes a comment deletion: it shows the deleted notification, dispatches a CommentDeleted
 * event carrying the id, lowers the presenter's counter by one and asks the paginator to remove
 * comments whose id matches.
 */
package app.comments;

import ai.treep.R;
import ai.treep.app.presentation.comment.IdeaCommentsPresenter;
import app.events.AppEvent;
import app.message.Notifier;
import io.reactivex.functions.Action;

public final class DeleteCommentRunnable implements Action {
  public final IdeaCommentsPresenter presenter;
  public final long commentId;

  public DeleteCommentRunnable(IdeaCommentsPresenter presenter, long commentId) {
    this.presenter = presenter;
    this.commentId = commentId;
  }

  @Override // reactive.RxAction
  public final void run() {
    final Notifier notifier = presenter.getNotifier();
    final String message = presenter.getResources().getString(R.string.comment_deleted_success);
    // 6 leaves the two null arguments at their defaults
    Notifier.notify$default(notifier, message, null, null, 6);
    presenter.getEventDispatcher().dispatch(new AppEvent.CommentDeleted(commentId));
    // currentPage holds the total count stored by SetTotalCountAction, so one deletion takes it
    // from, say, 10 to 9.
    --presenter.currentPage;
    presenter.paginator.removeAll(new CommentIdPredicate(commentId));
  }
}
