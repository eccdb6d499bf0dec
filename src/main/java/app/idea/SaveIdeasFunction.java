package app.idea;

import billing.ActionRunnable;
import ai.treep.domain.model.Idea;
import ai.treep.domain.model.type.IdeaType;
import cache.IdeaCache;
import app.ideas.core.IdeaUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stores network ideas in the type's cache as a side effect. SEARCH ideas are never stored.
 */
public final class SaveIdeasFunction extends tl.m_2 implements sl.l_2 {
    public final IdeaRepositoryImpl repository;
    public final IdeaType type;

    @Override
    public Object invoke(Object o) {
        List ideas = (List) o;
        IdeaCache cache = repository.getIdeaCache(type);
        if (cache != null) {
            ArrayList entities = new ArrayList<>(kl.j_2.I(ideas, 10));
            Iterator iterator = ideas.iterator();
            while (iterator.hasNext()) {
                // Any element that is not an Idea throws ClassCastException here.
                entities.add(IdeaUtils.toDbEntity((Idea) iterator.next()));
            }
            ek.b_2 save = cache.saveIdeas(kl.n_2.o0(entities));
            if (save != null) {
                // ActionRunnable receives the repository, the original ideas and the type, not the
                // converted entities.
                save.l(repository.schedulersProvider.getUiScheduler())
                        .d(new ActionRunnable(repository, ideas,
                                type))
                        .h();
            }
        }
        return jl.l_2.a;
    }

    public SaveIdeasFunction(IdeaRepositoryImpl repository, IdeaType type) {
        super(1);
        this.repository = repository;
        this.type = type;
    }
}
