/*
 * Converts network idea models to domain Ideas in order, using each model's own toIdea. It is the
 * mapping step on the network path of LoadIdeasByIdsFunction.
 */
package app.idea;

import ai.treep.data.network.model.IdeaModel;
import ai.treep.domain.model.Idea;

import java.util.ArrayList;
import java.util.List;

public final class IdeaModelsToIdeas extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final IdeaModelsToIdeas INSTANCE = new IdeaModelsToIdeas();

    @Override
    public Object invoke(Object o) {
        List<IdeaModel> models = (List<IdeaModel>) o;
        ArrayList<Idea> list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(models, 10));
        for (IdeaModel model : models) {
            // A null element throws NullPointerException here and fails the whole mapping.
            list.add(model.toIdea());
        }

        return list;
    }

    public IdeaModelsToIdeas() {
        super(1);
    }
}
