/*
 * Extracts the id of each cached id row into a new list of Longs, keeping the input order. An
 * empty input gives an empty list.
 */
package app.idea;

import app.ideas.core.IdeaIdDbEntity;

import java.util.ArrayList;
import java.util.List;

public final class IdeaEntitiesToIds extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final IdeaEntitiesToIds INSTANCE = new IdeaEntitiesToIds();

    @Override
    public Object invoke(Object o) {
        List<IdeaIdDbEntity> entities = (List<IdeaIdDbEntity>) o;
        ArrayList<Long> list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(entities, 10));
        for (IdeaIdDbEntity entity : entities) {
            // Duplicate ids are kept, so a list with 3, 3 and 8 yields 3, 3 and 8.
            list.add(entity.id);
        }

        return list;
    }

    public IdeaEntitiesToIds() {
        super(1);
    }
}
