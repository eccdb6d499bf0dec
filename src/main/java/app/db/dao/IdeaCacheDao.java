package app.db.dao;

import app.ideas.core.IdeaWidgetDbEntity;

import rx.Completable;
import rx.RxSingle;

import java.util.List;

/**
 * Contract for IdeaWidgetDbEntity storage. Writes return Completable and reads return RxSingle.
 */
public interface IdeaCacheDao {
    Completable deleteById(long id);

    Completable insert(IdeaWidgetDbEntity entity);

    Completable insertAll(List<IdeaWidgetDbEntity> entities);

    RxSingle<List<IdeaWidgetDbEntity>> getAll();
}
