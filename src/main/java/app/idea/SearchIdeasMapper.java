/*
 * Maps a search response, a list of network idea models, to domain ideas one by one through
 * toIdea, keeping order and size. getSearchIdeas applies it.
 */
package app.idea;

import ai.treep.data.network.model.IdeaModel;

import java.util.ArrayList;
import java.util.List;

public final class SearchIdeasMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final SearchIdeasMapper INSTANCE = new SearchIdeasMapper();

    public SearchIdeasMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        var list = (List) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "list");

        List listResult = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));

        for (var o2 : list) {
            // A null list, or an element that is not an IdeaModel, makes the mapping throw, and
            // the Single then fails.
            IdeaModel ideaModel = (IdeaModel) o2;
            listResult.add(ideaModel.toIdea());
        }

        return listResult;
    }
}
