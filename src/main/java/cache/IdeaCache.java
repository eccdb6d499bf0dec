/*
 * Contract of a reactive cache of idea rows. Writes and deletions return a Completable, which
 * reports only completion or an error. Count and getAll return a Single, which gives one value.
 */
package cache;

import app.ideas.core.IdeaDbEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * The cache of one feed's ideas (IdeaRepositoryImpl.getIdeaCache: ACTUAL or BEST), a table of
 * IdeaDbEntity rows stamped with dateCreate. IdeaDao and ClearableDao are its two Room DAOs.
 */
public interface IdeaCache {
    Completable insert(IdeaDbEntity entity);

    Completable insertAll(List<IdeaDbEntity> entities);

    /**
     * Removes the one row with this idea id.
     */
    Completable deleteById(long id);

    /**
     * Removes the rows whose dateCreate is before the given time.
     */
    Completable deleteOlderThan(long dateCreate);

    Single<Integer> count();

    /**
     * Every row, newest dateCreate first.
     */
    Single<List<IdeaDbEntity>> getAll();
}
