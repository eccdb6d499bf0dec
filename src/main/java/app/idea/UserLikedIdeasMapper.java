/*
 * Converts the idea list returned by getUsersLiked into domain ideas, one toIdea call per element,
 * keeping order. getIdeasByUser uses it.
 */
package app.idea;

import ai.treep.data.network.model.IdeaModel;

import java.util.ArrayList;
import java.util.List;

public final class UserLikedIdeasMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final UserLikedIdeasMapper INSTANCE = new UserLikedIdeasMapper();

    public UserLikedIdeasMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        var list = (List) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "list");

        List listResult = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));

        for (var o2 : list) {
            // A non-IdeaModel element throws ClassCastException, so one bad item fails the whole
            // list.
            var ideaModel = (IdeaModel) o2;
            listResult.add(ideaModel.toIdea());
        }

        return listResult;
    }
}
