package app.idea;

import app.idea.callbacks.ConsumerAdapter;
import ai.treep.domain.model.type.IdeaType;
import cache.IdeaCache;

import java.util.List;

/**
 * Loads ideas for one type. The Boolean argument picks the network, queried by ideasIds, or the
 * type's cache.
 */
public final class LoadIdeasByIdsFunction extends tl.m_2 implements sl.l_2 {
    public final IdeaRepositoryImpl repository;
    public final List<Long> ideasIds;
    public final IdeaType type;

    @Override
    public Object invoke(Object o) {
        Boolean isLoadWeb = (Boolean) o;
        ek.x_2 result = null;
        // Network ideas are converted and saved to this type's cache before they are delivered.
        if (isLoadWeb) {
            ek.x_2 ideas = repository.ideasNetwork.getIdeas(ideasIds);
            result = ideas
                    .l(new FunctionAdapter(IdeaModelsToIdeas.INSTANCE, 7))
                    .g(new ConsumerAdapter(new SaveIdeasFunction(repository, type), 18))
                    .q(repository.schedulersProvider.getUiScheduler());
        } else {
            IdeaCache cache  = repository.getIdeaCache(type);
            ek.x_2 cached;
            // The cached path calls getIdeas with no arguments, so ideasIds is not applied here.
            result = cache != null && (cached = cache.getIdeas()) != null
                    ? cached
                    .l(new FunctionAdapter(IdeaEntitiesToIdeas.INSTANCE, 8))
                    .q(repository.schedulersProvider.getUiScheduler()) : null;
        }

        // Reached for SEARCH on the cached path, or when the cache query returns null.
        if (result == null) result = new sk.f_2<>(kl.p_2.c);
        return result;
    }

    public LoadIdeasByIdsFunction(IdeaRepositoryImpl repository, List<Long> ideasIds, IdeaType type) {
        super(1);
        this.repository = repository;
        this.ideasIds = ideasIds;
        this.type = type;
    }
}
