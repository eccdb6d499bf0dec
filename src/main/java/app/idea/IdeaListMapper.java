package app.idea;

import ai.treep.data.network.model.IdeaModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps each IdeaModel to an Idea in input order; an empty list gives an empty ArrayList.
 */
public final class IdeaListMapper extends tl.m_2 implements sl.l_2 {
    public static final IdeaListMapper INSTANCE = new IdeaListMapper();

    public IdeaListMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // A non-List input fails here with ClassCastException; a non-IdeaModel element fails
        // inside the loop.
        List<IdeaModel> list2 = (List) o;
        z6.g_2.k(list2, "list");
        ArrayList arrayList = new ArrayList(kl.j_2.I(list2, 10));
        for (IdeaModel ideaModel : list2) {
            arrayList.add(ideaModel.toIdea());
        }
        return arrayList;
    }
}
