package app.db.dao;

import cache.IdeaCache;
import io.reactivex.Completable;

public interface ClearableDao extends IdeaCache {

    /**
     * Adds a clear operation (deleteAll), returned as a Completable, to IdeaCache.
     */
    Completable deleteAll();
}
