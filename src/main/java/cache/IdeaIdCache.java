/*
 * Contract of a reactive cache of recommended idea ids. Writes and deletions return a Completable,
 * and count and getLatest return a Single.
 */
package cache;

import app.ideas.core.IdeaIdDbEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * The cache of one feed's recommended idea ids (IdeaRepositoryImpl.getIdeaIdCache: ACTUAL or
 * BEST), a table of IdeaIdDbEntity rows. IdeaIdDao and IdeaIdQueryDao are its two Room DAOs.
 */
public interface IdeaIdCache {
    Completable insertAll(List<IdeaIdDbEntity> entities);

    Completable deleteById(long id);

    /**
     * Removes every row whose id is in the list in one call, instead of one deleteById per id.
     */
    Completable deleteByIds(List<Long> ids);

    /**
     * Removes the rows whose dateCreate is before the given time.
     */
    Completable deleteOlderThan(long dateCreate);

    Single<Integer> count();

    /**
     * At most limit rows, newest dateCreate first.
     */
    Single<List<IdeaIdDbEntity>> getLatest(int limit);
}
