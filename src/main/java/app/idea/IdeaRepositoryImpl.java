/*
 * Gives access to idea lists and idea-id lists for the ACTUAL and BEST types, using one idea cache
 * and one id cache per type; SEARCH has neither and always gets an empty list or an already
 * completed Completable. The two list reads first build a Completable that deletes cache rows
 * older than one day, then hand it, with this repository, to IdeaQueryFactory, whose result is
 * subscribed on the UI scheduler. LoadIdeasPageFunction, LoadIdeasByIdsFunction and the save
 * functions read this class's public network clients, scheduler and type-to-cache lookups.
 */
package app.idea;

import ai.treep.data.network.IdeasNetwork;
import ai.treep.data.network.RecommendationsNetwork;
import ai.treep.domain.model.Idea;
import ai.treep.domain.model.PageParams;
import ai.treep.domain.model.type.IdeaType;
import cache.IdeaCache;
import cache.IdeaIdCache;
import app.db.dao.ClearableDao;
import app.db.dao.IdeaDao;
import app.db.dao.IdeaIdDao;
import app.db.dao.IdeaIdQueryDao;
import app.data.api.IdeaListRepository;
import app.ideas.core.IdeaUtils;
import kotlin.NoWhenBranchMatchedException;
import app.util.mapping.SchedulerProvider;

import java.util.List;

public final class IdeaRepositoryImpl implements IdeaListRepository {

    public final RecommendationsNetwork recommendationsNetwork;
    public final IdeasNetwork ideasNetwork;
    /**
     * Idea cache returned for ACTUAL.
     */
    public final IdeaDao ideaActualDao;
    /**
     * Idea cache returned for BEST; getIdeaCache returns it as an IdeaCache.
     */
    public final ClearableDao ideaBestDao;
    /**
     * Id cache returned for ACTUAL.
     */
    public final IdeaIdDao ideaIdActualDao;
    /**
     * Id cache returned for BEST.
     */
    public final IdeaIdQueryDao ideaIdBestDao;
    public final SchedulerProvider schedulersProvider;

    public IdeaRepositoryImpl(
            RecommendationsNetwork recommendationsNetwork,
            IdeasNetwork ideasNetwork,
            IdeaDao ideaActualDao,
            ClearableDao ideaBestDao,
            IdeaIdDao ideaIdActualDao,
            IdeaIdQueryDao ideaIdBestDao,
            SchedulerProvider schedulersProvider) {
        this.recommendationsNetwork = recommendationsNetwork;
        this.ideasNetwork = ideasNetwork;
        this.ideaActualDao = ideaActualDao;
        this.ideaBestDao = ideaBestDao;
        this.ideaIdActualDao = ideaIdActualDao;
        this.ideaIdBestDao = ideaIdBestDao;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public io.reactivex.Completable resetIdeaFeed() {
        // Clears only the ACTUAL id cache; the BEST id cache is cleared by refreshIdeas.
        return ideaIdActualDao.deleteAll();
    }

    @Override
    public io.reactivex.Single<List<Idea>> getIdeasByIds(
            List<Long> ideasId,
            IdeaType type,
            PageParams pageParams) {
        // For SEARCH the cache is null, the block below is skipped and an empty list is returned.
        IdeaCache cache = getIdeaCache(type);
        io.reactivex.Single result = null;
        if (cache != null) {
            // 86400000 ms is one day
            io.reactivex.Completable expired = cache.deleteOlderThan(System.currentTimeMillis() - 86400000L);
            // The expiry Completable is not subscribed here; it is passed to
            // IdeaQueryFactory.create together with this repository, the ids and the type, and the
            // result is cast to Single.
            result = ((io.reactivex.Single) new IdeaQueryFactory(
                    cache,
                    this,
                    ideasId,
                    type
            ).create(expired))
                    .subscribeOn(schedulersProvider.getUiScheduler());
        }
        // Falls back to an empty list, so callers never receive null.
        if (result == null) result = io.reactivex.Single.just(kotlin.collections.CollectionsKt.emptyList());
        return result;
    }

    @Override
    public io.reactivex.Single<List<Long>> getIdeaIds(
            IdeaType type,
            PageParams pageParams) {
        // Same flow as getIdeasByIds, but against the id cache, with the factory built from the
        // type and the page parameters instead of an id list.
        IdeaIdCache cache = getIdeaIdCache(type);
        io.reactivex.Single result = null;
        if (cache != null) {
            // 86400000 ms is one day
            io.reactivex.Completable expired = cache.deleteOlderThan(System.currentTimeMillis() - 86400000L);
            result = ((io.reactivex.Single) new IdeaQueryFactory(
                    cache,
                    this,
                    type,
                    pageParams
            ).create(expired))
                    .subscribeOn(schedulersProvider.getUiScheduler());
        }

        if (result == null) result = io.reactivex.Single.just(kotlin.collections.CollectionsKt.emptyList());
        return result;
    }

    /**
     * Chooses the idea cache for a type: ACTUAL and BEST have their own DAO and SEARCH gets null,
     * which every caller checks. A null type throws NullPointerException at the switch.
     */
    public final IdeaCache getIdeaCache(IdeaType type) {
        switch (type) {
            case ACTUAL: return ideaActualDao;
            case BEST: return ideaBestDao;
            case SEARCH: return null;
        }
        // Reached only if type holds a constant that the switch does not list.
        throw new NoWhenBranchMatchedException();
    }

    public final IdeaIdCache getIdeaIdCache(IdeaType type) {
        switch (type) {
            case ACTUAL: return ideaIdActualDao;
            case BEST: return ideaIdBestDao;
            case SEARCH: return null;
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public io.reactivex.Completable syncIdeas() {
        // Clears the ACTUAL idea cache.
        return ideaActualDao.deleteAll();
    }

    @Override
    public io.reactivex.Completable clearIdeas() {
        // Clears the BEST idea cache.
        return ideaBestDao.deleteAll();
    }

    @Override
    public io.reactivex.Completable saveIdea(
            Idea idea, IdeaType type) {
        // getIdeaCache is called twice, but it returns the same field for the same type, so the
        // null check also covers the second call.
        io.reactivex.Completable result = getIdeaCache(type) != null
                ? getIdeaCache(type).insert(
                IdeaUtils.toDbEntity(idea)) : null;

        if (result == null) result = io.reactivex.Completable.complete();
        return result;
    }

    @Override
    public io.reactivex.Completable addIdeaToList(
            long id, IdeaType type) {
        // Deletes the row with this id from the type's idea cache, not from the id cache.
        io.reactivex.Completable result = getIdeaCache(type) != null
                ? getIdeaCache(type).deleteById(id) : null;
        if (result == null) result = io.reactivex.Completable.complete();
        return result;
    }

    @Override
    public io.reactivex.Completable removeIdeaFromList(
            long id, IdeaType type) {
        // Deletes the id from the type's id cache; SEARCH completes without doing anything.
        io.reactivex.Completable result = getIdeaIdCache(type) != null
                ? getIdeaIdCache(type).deleteById(id)
                : null;

        if (result == null) result = io.reactivex.Completable.complete();
        return result;
    }

    @Override
    public io.reactivex.Completable refreshIdeas() {
        // Clears the BEST id cache.
        return ideaIdBestDao.deleteAll();
    }
}
