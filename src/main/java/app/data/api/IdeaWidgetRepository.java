/*
 * Keeps IdeaWidgets: single widgets are added, or removed by id, setWidgets takes a whole list at
 * once, and getWidgets reads a list back as a Single.
 */
package app.data.api;

import ai.treep.domain.model.IdeaWidget;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface IdeaWidgetRepository {
   Completable addWidget(IdeaWidget widget);

   Completable removeWidget(long widgetId);

   Completable setWidgets(List<IdeaWidget> widgets);

   Single<List<IdeaWidget>> getWidgets();
}
