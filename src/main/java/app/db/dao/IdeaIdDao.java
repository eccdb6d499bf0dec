package app.db.dao;

import base.IdeaDao;

import rx.Completable;

/**
 * Extends IdeaDao with deleteAll, which implementations apply to the whole table.
 */
public interface IdeaIdDao extends IdeaDao {
    Completable deleteAll();
}
