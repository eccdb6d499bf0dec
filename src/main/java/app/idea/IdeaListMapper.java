/*
 * Converts a list of IdeaModel into a new list of Idea by calling toIdea on each element. The
 * result has the same size and order as the input.
 */
package app.idea;

import ai.treep.data.network.model.IdeaModel;

import java.util.ArrayList;
import java.util.List;

public final class IdeaListMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final IdeaListMapper INSTANCE = new IdeaListMapper();

    public IdeaListMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        List<IdeaModel> list2 = (List) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list2, "list");
        // Because the input is a List, collectionSizeOrDefault returns its size and the fallback
        // of 10 is never used.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list2, 10));
        for (IdeaModel ideaModel : list2) {
            arrayList.add(ideaModel.toIdea());
        }
        return arrayList;
    }
}
