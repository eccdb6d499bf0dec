/*
 * An IdeaCache whose contents can also be cleared as a Completable.
 */
package app.db.dao;

import cache.IdeaCache;
import io.reactivex.Completable;

public interface IdeaDao extends IdeaCache {

    Completable deleteAll();
}
