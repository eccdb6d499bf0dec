package app.idea;

import ai.treep.domain.model.IdeaId;
import ai.treep.domain.model.type.IdeaType;
import cache.IdeaIdCache;
import app.ideas.core.IdeaIdDbEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores fetched ids in the type's id cache as a side effect. The ids are stamped with the current
 * time when converted.
 */
public final class SaveIdeaIdsFunction extends tl.m_2 implements sl.l_2 {
    public final IdeaRepositoryImpl repository;
    public final IdeaType type;

    @Override
    public Object invoke(Object o) {
        List<Number> ids = (List<Number>) o;
        ArrayList<IdeaId> ideasIdList = new ArrayList<>(kl.j_2.I(ids, 10));
        for (Number number : ids) {
            long id = number.longValue();
            // The clock is read once per id, so stamps within one batch can differ.
            ideasIdList.add(new IdeaId(id, System.currentTimeMillis()));
        }

        // SEARCH has no id cache, so its ids are converted but never stored.
        IdeaIdCache cache = repository.getIdeaIdCache(type);
        if (cache != null) {
            ArrayList<IdeaIdDbEntity> entities = new ArrayList<>(kl.j_2.I(ideasIdList, 10));
            for (IdeaId ideaId : ideasIdList) {
                entities.add(new IdeaIdDbEntity(ideaId.getId(), ideaId.getDateCreate()));
            }
            ek.b_2 save = cache.saveIdeaIds(kl.n_2.o0(entities));
            // A null save result skips storing without any error.
            if (save != null) {
                save.l(repository.schedulersProvider.getUiScheduler()).h();
            }
        }
        return jl.l_2.a;
    }

    public SaveIdeaIdsFunction(IdeaRepositoryImpl repository, IdeaType type) {
        super(1);
        this.repository = repository;
        this.type = type;
    }
}
