package app.idea;

import ai.treep.data.network.model.IdeaModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps each IdeaModel to an Idea in order, so output size equals input size. A null element throws
 * NullPointerException at toIdea().
 */
public final class IdeaModelListMapper extends tl.m_2 implements sl.l_2 {
    public static final IdeaModelListMapper INSTANCE = new IdeaModelListMapper();

    public IdeaModelListMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        var list = (List) o;
        z6.g_2.k(list, "list");

        List listResult = new ArrayList(kl.j_2.I(list, 10));

        for (var o2 : list) {
            var ideaModel = (IdeaModel) o2;
            listResult.add(ideaModel.toIdea());
        }

        return listResult;
    }
}
