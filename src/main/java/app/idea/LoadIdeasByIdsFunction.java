/*
 * Given a Boolean flag, produces a Single of ideas either from the network for the stored ids or
 * from the type's idea cache. On the network path, the models are mapped to Ideas and, on success,
 * saved through SaveIdeasFunction. The cache path returns every idea cached for the type, mapped
 * from rows, and does not filter by ideasIds.
 */
package app.idea;

import app.idea.callbacks.ConsumerAdapter;
import ai.treep.domain.model.type.IdeaType;
import cache.IdeaCache;

import java.util.List;

public final class LoadIdeasByIdsFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final IdeaRepositoryImpl repository;
    public final List<Long> ideasIds;
    public final IdeaType type;

    @Override
    public Object invoke(Object o) {
        Boolean isLoadWeb = (Boolean) o;
        io.reactivex.Single result = null;
        // Unboxing the flag means a null flag throws NullPointerException.
        if (isLoadWeb) {
            io.reactivex.Single ideas = repository.ideasNetwork.getIdeas(ideasIds);
            // The save runs on the mapped domain Ideas, so they are converted back to rows in
            // SaveIdeasFunction rather than stored from the network models.
            result = ideas
                    .map(new RxFunctionAdapter(IdeaModelsToIdeas.INSTANCE, 7))
                    .doOnSuccess(new ConsumerAdapter(new SaveIdeasFunction(repository, type), 18))
                    .subscribeOn(repository.schedulersProvider.getUiScheduler());
        } else {
            IdeaCache cache  = repository.getIdeaCache(type);
            io.reactivex.Single cached;
            // The assignment inside the condition keeps getAll from being called at all when there
            // is no cache.
            result = cache != null && (cached = cache.getAll()) != null
                    ? cached
                    .map(new RxFunctionAdapter(IdeaEntitiesToIdeas.INSTANCE, 8))
                    .subscribeOn(repository.schedulersProvider.getUiScheduler()) : null;
        }

        // An empty list covers SEARCH and a null getAll result.
        if (result == null) result = io.reactivex.Single.just(kotlin.collections.CollectionsKt.emptyList());
        return result;
    }

    public LoadIdeasByIdsFunction(IdeaRepositoryImpl repository, List<Long> ideasIds, IdeaType type) {
        super(1);
        this.repository = repository;
        this.ideasIds = ideasIds;
        this.type = type;
    }
}
