package cache;

import app.ideas.core.IdeaIdDbEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * The cached idea ids of one feed (IdeaType), waiting to be loaded; the Room DAOs of the id
 * databases implement it.
 */
public interface IdeaIdCache {
    Completable deleteAll();

    Completable insertAll(List<IdeaIdDbEntity> entities);

    Completable deleteOlderThan(long dateCreate);

    Completable deleteById(long id);

    Completable deleteByIds(List<Long> ids);

    Single<Integer> count();

    Single<List<IdeaIdDbEntity>> getLatest(int limit);
}
