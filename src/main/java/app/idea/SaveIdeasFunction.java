/*
 * Side effect run on a successful idea fetch: it converts the Ideas to rows and inserts them into
 * the type's idea cache. Once that insert completes, it deletes the same ids from the type's id
 * cache. Both operations are subscribed on the UI scheduler and not returned, so the caller
 * continues before they finish. SEARCH stores nothing.
 */
package app.idea;

import cache.IdeaIdCache;
import ai.treep.domain.model.Idea;
import ai.treep.domain.model.type.IdeaType;
import cache.IdeaCache;
import app.ideas.core.IdeaUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SaveIdeasFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final IdeaRepositoryImpl repository;
    public final IdeaType type;

    @Override
    public Object invoke(Object o) {
        List ideas = (List) o;
        // For SEARCH the cache is null and nothing is stored or removed.
        IdeaCache cache = repository.getIdeaCache(type);
        if (cache != null) {
            ArrayList entities = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(ideas, 10));
            Iterator iterator = ideas.iterator();
            while (iterator.hasNext()) {
                // The raw List is cast element by element, so a non-Idea element throws
                // ClassCastException here.
                entities.add(IdeaUtils.toDbEntity((Idea) iterator.next()));
            }
            // toList copies the rows before the insert.
            io.reactivex.Completable save = cache.insertAll(kotlin.collections.CollectionsKt.toList(entities));
            if (save != null) {
                // Once saved, the ids of the original ideas, not of the converted entities, leave the
                // id cache of the same type.
                save.subscribeOn(repository.schedulersProvider.getUiScheduler())
                        .doOnComplete(() -> {
                            // Saving ideas 5 and 7 builds the id list 5 and 7, which is then
                            // removed from the id cache.
                            ArrayList<Long> ids = new ArrayList<>(ideas.size());
                            for (Object idea : ideas) {
                                ids.add(((Idea) idea).getId());
                            }
                            IdeaIdCache ideaIdCache = repository.getIdeaIdCache(type);
                            if (ideaIdCache != null) {
                                // The id cache is resolved again inside the callback; this
                                // deletion only runs after the insert has completed.
                                ideaIdCache.deleteByIds(ids).subscribeOn(repository.schedulersProvider.getUiScheduler()).subscribe();
                            }
                        })
                        .subscribe();
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public SaveIdeasFunction(IdeaRepositoryImpl repository, IdeaType type) {
        super(1);
        this.repository = repository;
        this.type = type;
    }
}
