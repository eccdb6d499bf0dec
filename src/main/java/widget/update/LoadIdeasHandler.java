/*
 * Success handler for the random-ideas request. It converts each Idea to an IdeaWidget and saves
 * the whole list through SaveIdeaWidgetsUseCase on the io scheduler. On completion it broadcasts
 * an update to every placed IdeaWidgetProvider widget and stops the service; save errors go to
 * IgnoreSaveError. updateScheduled is cleared as soon as the save is subscribed, not when it
 * finishes.
 */
package widget.update;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import io.reactivex.functions.Action;
import app.splash.flow.FunctionConsumer;
import ai.treep.app.widget.IdeaWidgetProvider;
import ai.treep.app.widget.IdeaWidgetService;
import ai.treep.app.widget.usecase.SaveIdeaWidgetsUseCase;
import ai.treep.domain.model.Idea;
import ai.treep.domain.model.IdeaKt;
import ai.treep.domain.model.IdeaWidget;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoadIdeasHandler extends Lambda<Unit> implements Function1<List<Idea>, Unit> {
    public final IdeaWidgetService service;

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(List<Idea> list) {
        Iterable<Idea> iterable = list;
        IdeaWidgetService service2 = this.service;
        // collectionSizeOrDefault uses the collection's size as initial capacity, or 10 if the
        // iterable is not a Collection. Example: 20 ideas give capacity 20.
        ArrayList<IdeaWidget> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Idea value : iterable) {
            arrayList.add(IdeaKt.toIdeaWidget(value));
        }
        SaveIdeaWidgetsUseCase value2 = service2.getDataSource();
        Objects.requireNonNull(value2);
        // setWidgets receives the full converted list at once; the write runs on io and its
        // completion is observed on the widget storage's io scheduler.
        Completable completable = value2.widgetRepository.setWidgets(arrayList).subscribeOn(value2.schedulersProvider.io()).observeOn(service2.getWidgetStorage().io());
        // The completion action captures the service, not this handler, so it needs only that
        // reference.
        Action actionRunnable = () -> notifyWidgetsAndStop(service2);
        IgnoreSaveError ignoreError = IgnoreSaveError.INSTANCE;
        Disposable firstObserver = completable.subscribe(actionRunnable, new FunctionConsumer(ignoreError, 14));
        CompositeDisposable compositeDisposable = service2.compositeDisposable;
        compositeDisposable.add(firstObserver);
        // Cleared right after the save starts, so a new fetch can be scheduled even while this
        // save is still running.
        this.service.updateScheduled = false;
        return Unit.INSTANCE;
    }

    public LoadIdeasHandler(IdeaWidgetService ideaWidgetService) {
        super(1);
        this.service = ideaWidgetService;
    }

    private static void notifyWidgetsAndStop(IdeaWidgetService thisService) {
        // The app's widgets, all of them, draw the refilled ideas.
        Intent updateIntent = new Intent(thisService, IdeaWidgetProvider.class);
        updateIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        // Carries the ids of every placed widget of this provider; with none placed, the array is
        // empty.
        updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS,
                AppWidgetManager.getInstance(thisService).getAppWidgetIds(new ComponentName(thisService, IdeaWidgetProvider.class)));
        thisService.sendBroadcast(updateIntent);
        // stopForeground(true) also removes the service's notification before stopSelf ends the
        // service.
        thisService.stopForeground(true);
        thisService.stopSelf();
    }
}
