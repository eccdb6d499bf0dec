/*
 * A singleton one-argument function that casts its input to CommentModel and returns toComment().
 * CommentRemoteDataSource uses it on the reply to adding a comment.
 */
package app.idea;

import ai.treep.data.network.model.CommentModel;

import kotlin.jvm.internal.Intrinsics;

public final class CommentMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final CommentMapper INSTANCE = new CommentMapper();

    public CommentMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        CommentModel commentModel = (CommentModel) o;
        Intrinsics.checkNotNullParameter(commentModel, "it");
        return commentModel.toComment();
    }
}
