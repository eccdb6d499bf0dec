/*
 * Matches a comment by identifier, returning true only when its id equals the captured one;
 * DeleteCommentRunnable hands it to the paginator's removeAll.
 */
package app.comments;

import ai.treep.domain.model.Comment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CommentIdPredicate extends Lambda implements Function1 {
  public final long commentId;

  public CommentIdPredicate(long commentId) {
    super(1);
    this.commentId = commentId;
  }

  @Override // callbacks.Callback1
  public final Object invoke(Object value) {
    Comment comment = (Comment) value;
    return comment.getId() == commentId;
  }
}
