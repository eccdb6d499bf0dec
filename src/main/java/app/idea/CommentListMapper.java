/*
 * A singleton one-argument function that casts its input to CommentListModel and returns
 * toCommentList(). CommentRemoteDataSource uses it to map each page of comments into the domain
 * type.
 */
package app.idea;

import ai.treep.data.network.model.CommentListModel;

import kotlin.jvm.internal.Intrinsics;

public final class CommentListMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final CommentListMapper INSTANCE = new CommentListMapper();

    public CommentListMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        CommentListModel commentListModel = (CommentListModel) o;
        Intrinsics.checkNotNullParameter(commentListModel, "it");
        return commentListModel.toCommentList();
    }
}
