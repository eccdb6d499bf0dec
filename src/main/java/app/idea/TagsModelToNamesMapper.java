/*
 * Reduces a list of tag models to their names, in order, giving the string list that
 * getIdeaHashtags emits.
 */
package app.idea;

import ai.treep.data.network.model.TagsModel;

import java.util.ArrayList;
import java.util.List;

public final class TagsModelToNamesMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final TagsModelToNamesMapper INSTANCE = new TagsModelToNamesMapper();

    public TagsModelToNamesMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        var tagsModel = (List) o;

        // A null list throws here, and the Single fails instead of emitting.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tagsModel, "tagsModel");

        List listResult = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(tagsModel, 10));

        for (var o2 : tagsModel) {
            var tagsModel1 = (TagsModel) o2;
            // Only each tag's name is kept, and repeated names are not merged.
            listResult.add(tagsModel1.getName());
        }

        return listResult;
    }
}
