/*
 * Implements comment operations over the social network client. Adding and paging comments return
 * Singles whose network models are converted into domain Comment and CommentList. Deleting and
 * reporting return the client's Completable unchanged. Text and complaint type are null-checked
 * before any request object is built.
 */
package app.idea;

import ai.treep.app.core.presentation.MapFunction;
import ai.treep.data.network.SocialNetwork;
import ai.treep.data.network.model.ComplaintModel;
import ai.treep.data.network.model.NewCommentModel;
import ai.treep.domain.model.Comment;
import ai.treep.domain.model.CommentList;
import ai.treep.domain.model.type.ComplaintType;

import app.data.api.CommentRepository;

import kotlin.jvm.internal.Intrinsics;

public final class CommentRemoteDataSource implements CommentRepository {
    public final SocialNetwork socialNetwork;

    public CommentRemoteDataSource(SocialNetwork socialNetwork) {
        Intrinsics.checkNotNullParameter(socialNetwork, "socialNetwork");
        this.socialNetwork = socialNetwork;
    }

    @Override
    public io.reactivex.Single<Comment> addComment(long id, String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // The text travels wrapped in NewCommentModel, and the reply is mapped by CommentMapper
        // through MapFunction with selector 25.
        io.reactivex.Single addComment = this.socialNetwork.addComment(id, new NewCommentModel(text));
        final CommentMapper commentMapper = CommentMapper.INSTANCE;
        return addComment.map(new MapFunction(commentMapper, 25));
    }

    @Override
    public io.reactivex.Completable deleteComment(long id) {
        return this.socialNetwork.deleteComment(id);
    }

    @Override
    public io.reactivex.Single<CommentList> getComments(long id, int page, int size) {
        // page and size are passed through without range checks; CommentListMapper converts the
        // reply.
        io.reactivex.Single activityComments = this.socialNetwork.getActivityComments(id, page, size);
        final CommentListMapper commentListMapper = CommentListMapper.INSTANCE;
        return activityComments.map(new MapFunction(commentListMapper, 24));
    }

    @Override
    public io.reactivex.Completable reportComment(long id, String text, ComplaintType complaintType) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(complaintType, "complaintType");
        // Only the complaint type's code goes into the request, paired with the free text.
        return this.socialNetwork.sendCommentComplaint(id, new ComplaintModel(complaintType.getCode(), text));
    }
}
