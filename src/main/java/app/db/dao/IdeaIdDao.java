package app.db.dao;

import app.db.dao.IdeaDao;

import io.reactivex.Completable;

/**
 * Extends IdeaDao with deleteAll, which implementations apply to the whole table.
 */
public interface IdeaIdDao extends IdeaDao {
    Completable deleteAll();
}
