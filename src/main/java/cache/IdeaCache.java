package cache;

import app.ideas.core.IdeaDbEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * The cached ideas of one feed (IdeaType); the Room DAOs of the idea databases implement it.
 */
public interface IdeaCache {
    Completable deleteAll();

    Completable insertAll(List<IdeaDbEntity> entities);

    Completable insert(IdeaDbEntity entity);

    Completable deleteById(long id);

    Completable deleteOlderThan(long dateCreate);

    Single<Integer> count();

    Single<List<IdeaDbEntity>> getAll();
}
