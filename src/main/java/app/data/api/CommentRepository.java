/*
 * Declares comment operations keyed by idea or comment id: adding returns the created Comment,
 * listing is paged by page and pageSize, and deleting and reporting only signal completion.
 */
package app.data.api;

import ai.treep.domain.model.Comment;
import ai.treep.domain.model.CommentList;
import ai.treep.domain.model.type.ComplaintType;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface CommentRepository {
   Single<Comment> addComment(long ideaId, String text);

   Completable deleteComment(long commentId);

   Single<CommentList> getComments(long ideaId, int page, int pageSize);

   Completable reportComment(long commentId, String message, ComplaintType complaintType);
}
