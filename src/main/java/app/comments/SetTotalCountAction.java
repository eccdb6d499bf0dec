/*
 * Stores the total count reported by a loaded CommentList into the presenter's currentPage field
 * and returns Unit; DeleteCommentRunnable later decrements that same field once per deleted
 * comment.
 */
package app.comments;

import ai.treep.app.presentation.comment.IdeaCommentsPresenter;
import ai.treep.domain.model.CommentList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SetTotalCountAction extends Lambda implements Function1 {
  public final IdeaCommentsPresenter presenter;

  public SetTotalCountAction(IdeaCommentsPresenter presenter) {
    super(1);
    this.presenter = presenter;
  }

  @Override // callbacks.Callback1
  public final Object invoke(Object value) {
    CommentList list = (CommentList) value;
    presenter.currentPage = list.getTotalCount();
    return Unit.INSTANCE;
  }
}
