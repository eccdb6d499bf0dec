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
        Intrinsics.k(socialNetwork, "socialNetwork");
        this.socialNetwork = socialNetwork;
    }

    @Override
    public ek.x_2<Comment> addComment(long id, String text) {
        Intrinsics.k(text, "text");
        ek.x_2 addComment = this.socialNetwork.addComment(id, new NewCommentModel(text));
        final CommentMapper commentMapper = CommentMapper.INSTANCE;
        return addComment.l(new MapFunction(commentMapper, 25));
    }

    @Override
    public ek.b_2 deleteComment(long id) {
        return this.socialNetwork.deleteComment(id);
    }

    @Override
    public ek.x_2<CommentList> getComments(long id, int page, int size) {
        ek.x_2 activityComments = this.socialNetwork.getActivityComments(id, page, size);
        final CommentListMapper commentListMapper = CommentListMapper.INSTANCE;
        return activityComments.l(new MapFunction(commentListMapper, 24));
    }

    @Override
    public ek.b_2 reportComment(long id, String text, ComplaintType complaintType) {
        Intrinsics.k(text, "text");
        Intrinsics.k(complaintType, "complaintType");
        return this.socialNetwork.sendCommentComplaint(id, new ComplaintModel(complaintType.getCode(), text));
    }
}
