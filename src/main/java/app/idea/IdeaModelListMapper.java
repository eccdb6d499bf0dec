/*
 * Turns a list of network idea models into a list of domain ideas, making one toIdea call per
 * element and keeping the order. getIdeasRandom uses it.
 */
package app.idea;

import ai.treep.data.network.model.IdeaModel;

import java.util.ArrayList;
import java.util.List;

public final class IdeaModelListMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final IdeaModelListMapper INSTANCE = new IdeaModelListMapper();

    public IdeaModelListMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        var list = (List) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "list");

        // Kotlin's collectionSizeOrDefault returns the list's own size here, so the result starts
        // at its final capacity.
        List listResult = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));

        for (var o2 : list) {
            // An element that is not an IdeaModel throws ClassCastException, and the whole mapping
            // fails.
            var ideaModel = (IdeaModel) o2;
            listResult.add(ideaModel.toIdea());
        }

        return listResult;
    }
}
