/*
 * Stores idea widgets in a local database through IdeaCacheDao. Domain IdeaWidget objects become
 * IdeaWidgetDbEntity rows through ModelMappers.toWidgetModel on the way in and are rebuilt by
 * WidgetEntityToIdeaWidgetMapper on the way out. Each method returns the DAO's Rx type directly.
 */
package app.idea;

import ai.treep.domain.model.IdeaWidget;
import app.data.api.IdeaWidgetRepository;
import app.db.dao.IdeaCacheDao;
import app.ideas.core.IdeaWidgetDbEntity;
import app.util.ModelMappers;

import java.util.ArrayList;
import java.util.List;

public final class IdeaWidgetRepositoryImpl implements IdeaWidgetRepository {

    public final IdeaCacheDao ideaWidgetDao;

    public IdeaWidgetRepositoryImpl(IdeaCacheDao ideaWidgetDao) {
        this.ideaWidgetDao = ideaWidgetDao;
    }

    @Override
    public io.reactivex.Completable addWidget(IdeaWidget widget) {
        return ideaWidgetDao.insert(ModelMappers.toWidgetModel(widget));
    }

    @Override
    public io.reactivex.Completable removeWidget(long ideaId) {
        // Deletes by idea id alone, so the caller needs no IdeaWidget object.
        return ideaWidgetDao.deleteById(ideaId);
    }

    @Override
    public io.reactivex.Completable setWidgets(List<IdeaWidget> ideaWidgetList) {
        // Every widget is converted before anything is written, and the batch goes to insertAll in
        // input order. An empty input passes an empty list.
        var list = new ArrayList<IdeaWidgetDbEntity>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(ideaWidgetList, 10));
        for (var it : ideaWidgetList) {
            list.add(ModelMappers.toWidgetModel(it));
        }

        return ideaWidgetDao.insertAll(list);
    }

    @Override
    public io.reactivex.Single<List<IdeaWidget>> getWidgets() {
        // Each entity row is rebuilt into a domain widget in the order the DAO returns them.
        return ideaWidgetDao.getAll().map(new RxFunctionAdapter(WidgetEntityToIdeaWidgetMapper.INSTANCE, 20));
    }
}
