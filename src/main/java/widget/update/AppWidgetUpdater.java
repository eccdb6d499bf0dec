/*
 * Kotlin callback fixed to one widget id at construction. Given finished RemoteViews, it pushes
 * them to that home-screen widget through AppWidgetManager.updateAppWidget. A rendering step can
 * therefore finish without knowing which widget it serves.
 */
package widget.update;

import android.appwidget.AppWidgetManager;
import android.widget.RemoteViews;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AppWidgetUpdater extends Lambda<Unit> implements Function1<RemoteViews, Unit> {
    public final AppWidgetManager manager;
    public final int widgetId;

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(RemoteViews remoteViews) {
        RemoteViews remoteViews2 = remoteViews;
        this.manager.updateAppWidget(this.widgetId, remoteViews2);
        return Unit.INSTANCE;
    }

    public AppWidgetUpdater(AppWidgetManager appWidgetManager, int i) {
        super(1);
        this.manager = appWidgetManager;
        this.widgetId = i;
    }
}
