package app.db.dao;

import cache.IdeaIdCache;

import io.reactivex.Completable;

/**
 * Extends IdeaIdCache with deleteAll, which implementations apply to the whole table.
 */
public interface IdeaIdDao extends IdeaIdCache {
    Completable deleteAll();
}
