package app.db.dao;

import app.ideas.core.IdeaWidgetDbEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * Contract for IdeaWidgetDbEntity storage. Writes return Completable and reads return Single.
 */
public interface IdeaCacheDao {
    Completable deleteById(long id);

    Completable insert(IdeaWidgetDbEntity entity);

    Completable insertAll(List<IdeaWidgetDbEntity> entities);

    Single<List<IdeaWidgetDbEntity>> getAll();
}
