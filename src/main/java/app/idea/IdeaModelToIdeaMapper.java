package app.idea;

import ai.treep.data.network.model.IdeaModel;

/**
 * Turns one IdeaModel into an Idea via toIdea(). The shared INSTANCE keeps no state.
 */
public final class IdeaModelToIdeaMapper extends tl.m_2 implements sl.l_2 {
    public static final IdeaModelToIdeaMapper INSTANCE = new IdeaModelToIdeaMapper();

    public IdeaModelToIdeaMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        var ideaModel = (IdeaModel) o;
        z6.g_2.k(ideaModel, "ideaModel");
        return ideaModel.toIdea();
    }
}
