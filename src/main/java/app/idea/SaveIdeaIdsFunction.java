/*
 * Side effect run on a successful id fetch: it stamps each id with the current time and inserts
 * the stamped ids into the type's id cache. The insert is subscribed on the UI scheduler but not
 * returned, so the caller's chain does not wait for it. The function always returns Unit, and for
 * SEARCH nothing is stored.
 */
package app.idea;

import ai.treep.domain.model.IdeaId;
import ai.treep.domain.model.type.IdeaType;
import cache.IdeaIdCache;
import app.ideas.core.IdeaIdDbEntity;

import java.util.ArrayList;
import java.util.List;

public final class SaveIdeaIdsFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final IdeaRepositoryImpl repository;
    public final IdeaType type;

    @Override
    public Object invoke(Object o) {
        List<Number> ids = (List<Number>) o;
        ArrayList<IdeaId> ideasIdList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(ids, 10));
        for (Number number : ids) {
            long id = number.longValue();
            // currentTimeMillis is read once per id, so ids in one batch can carry slightly
            // different times.
            ideasIdList.add(new IdeaId(id, System.currentTimeMillis()));
        }

        IdeaIdCache cache = repository.getIdeaIdCache(type);
        if (cache != null) {
            // The IdeaId values are copied straight into rows with the same id and time.
            ArrayList<IdeaIdDbEntity> entities = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(ideasIdList, 10));
            for (IdeaId ideaId : ideasIdList) {
                entities.add(new IdeaIdDbEntity(ideaId.getId(), ideaId.getDateCreate()));
            }
            io.reactivex.Completable save = cache.insertAll(kotlin.collections.CollectionsKt.toList(entities));
            if (save != null) {
                // A null Completable from the cache is skipped rather than subscribed.
                save.subscribeOn(repository.schedulersProvider.getUiScheduler()).subscribe();
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public SaveIdeaIdsFunction(IdeaRepositoryImpl repository, IdeaType type) {
        super(1);
        this.repository = repository;
        this.type = type;
    }
}
