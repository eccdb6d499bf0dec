package app.idea;

import ai.treep.data.network.model.IdeaModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps liked ideas one to one, in order, so an empty list stays empty. A null element throws
 * NullPointerException.
 */
public final class UserLikedIdeasMapper extends tl.m_2 implements sl.l_2 {
    public static final UserLikedIdeasMapper INSTANCE = new UserLikedIdeasMapper();

    public UserLikedIdeasMapper() {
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
