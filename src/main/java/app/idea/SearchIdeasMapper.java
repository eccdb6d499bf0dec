package app.idea;

import ai.treep.data.network.model.IdeaModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps search results one to one, in order, so three models give three ideas. A null element
 * throws NullPointerException.
 */
public final class SearchIdeasMapper extends tl.m_2 implements sl.l_2 {
    public static final SearchIdeasMapper INSTANCE = new SearchIdeasMapper();

    public SearchIdeasMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        var list = (List) o;
        z6.g_2.k(list, "list");

        List listResult = new ArrayList(kl.j_2.I(list, 10));

        for (var o2 : list) {
            IdeaModel ideaModel = (IdeaModel) o2;
            listResult.add(ideaModel.toIdea());
        }

        return listResult;
    }
}
