package app.idea;

import app.idea.callbacks.ConsumerAdapter;
import ai.treep.domain.model.PageParams;
import ai.treep.domain.model.type.IdeaType;
import cache.IdeaIdCache;

/**
 * Loads one page of idea ids for a type, either from the network or from the type's id cache.
 */
public final class LoadIdeasPageFunction extends tl.m_2 implements sl.l_2 {
    public final IdeaRepositoryImpl repository;
    public final IdeaType type;
    public final PageParams params;

    @Override
    public Object invoke(Object o) {
        Boolean isLoadWeb = (Boolean) o;
        ek.x_2 result = null;
        // The network path always asks for 100 ids and ignores params.getLimit().
        if (isLoadWeb) {
            ek.x_2 ideaList;
            if (params.getPosition() != null && !z6.g_2.d(params.getPosition().getLon(), 0.0)) {
                ideaList = repository.recommendationsNetwork
                        .getIdeasIds(type.getPrefix(),
                                (params.getPosition()!=null)? params.getPosition().getLat(): null,
                                (params.getPosition()!=null)? params.getPosition().getLon(): null, 100);
            }else {
                ideaList = repository.recommendationsNetwork
                        .getIdeasIds(type.getPrefix(), 100);
            }

            // Every fetched id is saved to the cache before the list is cut to ten. For example,
            // 100 fetched ids means 100 cached and 10 delivered. Cached reads can therefore return
            // more than ten.
            result = ideaList
                    .l(new FunctionAdapter(NumbersToLongs.INSTANCE, 2))
                    .g(new ConsumerAdapter(new SaveIdeaIdsFunction(repository, type), 17))
                    .l(new FunctionAdapter(TakeFirstTen.INSTANCE, 3))
                    .q(repository.schedulersProvider.getUiScheduler());
        } else {
            // Only the cached path uses the page limit.
            int limit = params.getLimit();
            IdeaIdCache cache = repository.getIdeaIdCache(type);
            ek.x_2 cached;
            result = cache != null && (cached = cache.getIdeaIds(limit)) != null
                    ? cached.l(new FunctionAdapter(IdeaEntitiesToIds.INSTANCE, 4))
                    .q(repository.schedulersProvider.getUiScheduler())
                    : null;
        }

        if (result == null) result = new sk.f_2<>(kl.p_2.c);
        return result;
    }

    public LoadIdeasPageFunction(IdeaRepositoryImpl repository, IdeaType type, PageParams params) {
        super(1);
        this.repository = repository;
        this.type = type;
        this.params = params;
    }
}
