/*
 * Given a Boolean flag, produces a Single of idea ids, either from the recommendations network or
 * from the type's id cache. The network path converts the numbers to longs, saves all of them
 * through SaveIdeaIdsFunction and then emits only the first ten. The cache path emits the newest
 * ids up to the page limit, without trimming to ten.
 */
package app.idea;

import app.idea.callbacks.ConsumerAdapter;
import ai.treep.domain.model.PageParams;
import ai.treep.domain.model.type.IdeaType;
import cache.IdeaIdCache;

public final class LoadIdeasPageFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final IdeaRepositoryImpl repository;
    public final IdeaType type;
    public final PageParams params;

    @Override
    public Object invoke(Object o) {
        Boolean isLoadWeb = (Boolean) o;
        io.reactivex.Single result = null;
        if (isLoadWeb) {
            io.reactivex.Single ideaList;
            // The location request is used only when a position exists and its longitude is not
            // exactly 0.0; a position with longitude 0.0 and latitude 48.1 takes the request
            // without location. A null longitude is not equal to 0.0, so it still takes the
            // location request.
            if (params.getPosition() != null && !kotlin.jvm.internal.Intrinsics.areEqual(params.getPosition().getLon(), Double.valueOf(0.0))) {
                ideaList = repository.recommendationsNetwork
                        .getIdeasIds(type.getPrefix(),
                                (params.getPosition()!=null)? params.getPosition().getLat(): null,
                                (params.getPosition()!=null)? params.getPosition().getLon(): null, 100);
            }else {
                ideaList = repository.recommendationsNetwork
                        .getIdeasIds(type.getPrefix(), 100);
            }

            // doOnSuccess comes before TakeFirstTen: if the network returns 40 ids, all 40 go to
            // the id cache, but the Single emits only the first 10.
            result = ideaList
                    .map(new RxFunctionAdapter(NumbersToLongs.INSTANCE, 2))
                    .doOnSuccess(new ConsumerAdapter(new SaveIdeaIdsFunction(repository, type), 17))
                    .map(new RxFunctionAdapter(TakeFirstTen.INSTANCE, 3))
                    .subscribeOn(repository.schedulersProvider.getUiScheduler());
        } else {
            // The limit applies only to the cache read; the network path ignores it.
            int limit = params.getLimit();
            IdeaIdCache cache = repository.getIdeaIdCache(type);
            io.reactivex.Single cached;
            result = cache != null && (cached = cache.getLatest(limit)) != null
                    ? cached.map(new RxFunctionAdapter(IdeaEntitiesToIds.INSTANCE, 4))
                    .subscribeOn(repository.schedulersProvider.getUiScheduler())
                    : null;
        }

        // An empty list covers SEARCH and a null getLatest result.
        if (result == null) result = io.reactivex.Single.just(kotlin.collections.CollectionsKt.emptyList());
        return result;
    }

    public LoadIdeasPageFunction(IdeaRepositoryImpl repository, IdeaType type, PageParams params) {
        super(1);
        this.repository = repository;
        this.type = type;
        this.params = params;
    }
}
