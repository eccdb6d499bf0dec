package ai.treep.app.widget;

import ai.treep.R;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.RemoteViews;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import widget.update.AppWidgetUpdater;
import widget.update.IgnoreUpdateError;
import widget.update.WidgetListUpdater;
import widget.update.WidgetRenderer;

import j2.ActivityStore;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

import app.splash.flow.FunctionConsumer;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

import app.metrics.AnalyticsEvent;
import app.metrics.CompositeTracker;

import app.util.mapping.SchedulerProvider;

import y3.b_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Home screen widget for ideas. Dependencies come from Koin, and each update renders one
 * RemoteViews per widget id from the ActivityStore.
 */
public final class IdeaWidgetProvider extends AppWidgetProvider implements KoinComponent {
    public static final int INITIAL_VALUE = 0;
    /**
     * SYNCHRONIZED lazies resolve their dependency once, on the first getValue, even when several
     * threads ask at the same time.
     */
    public final Lazy activityCache = LazyKt.a(LazyThreadSafetyMode.SYNCHRONIZED, new ActivityCacheProvider(this, null, null));
    public final Lazy activityStore = LazyKt.a(LazyThreadSafetyMode.SYNCHRONIZED, new ActivityStoreProvider(this, null, null));
    public final Lazy activityUseCase = LazyKt.a(LazyThreadSafetyMode.SYNCHRONIZED, new ActivityUseCaseProvider(this, null, null));
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final Lazy widgetConfig = LazyKt.a(LazyThreadSafetyMode.SYNCHRONIZED, new WidgetConfigProvider(this, null, null));
    public final Lazy widgetObserver = LazyKt.a(LazyThreadSafetyMode.SYNCHRONIZED, new WidgetObserverProvider(this, null, null));

    /**
     * The provider must be non-null. The bitmap gets its corner radius from corner_radius_medium.
     */
    public static final y3.c_2 createRoundedBitmapDrawable(IdeaWidgetProvider ideaWidgetProvider, Drawable drawable, Context context) {
        Objects.requireNonNull(ideaWidgetProvider);
        Resources resources = context.getResources();
        Intrinsics.j(resources, "context.resources");
        Bitmap bitmap = y3.a_2.a(drawable, 0, 0, null, 7);
        b_2 roundedBitmapDrawable = new b_2(resources, bitmap);
        float dimension = resources.getDimension(R.dimen.corner_radius_medium);
        // The drawable is only changed and invalidated when the radius differs from its current
        // one.
        if (roundedBitmapDrawable.g != dimension) {
            // The shader is only needed for a visible corner radius.
            boolean useShader = dimension > 0.05F;
            roundedBitmapDrawable.d.setShader(useShader ? roundedBitmapDrawable.e : null);
            roundedBitmapDrawable.g = dimension;
            roundedBitmapDrawable.invalidateSelf();
        }
        return roundedBitmapDrawable;
    }

    public final SchedulerProvider getConfig() {
        return (SchedulerProvider) widgetConfig.getValue();
    }

    @Override
    public void onDisabled(Context context) {
        Intrinsics.k(context, "context");
        compositeDisposable.d();
        ((CompositeTracker) widgetObserver.getValue()).logEvent(AnalyticsEvent.DELETE_WIDGET);
    }

    @Override
    public void onEnabled(Context context) {
        // Android calls this when the first instance is added, and it logs ADD_WIDGET.
        super.onEnabled(context);
        ((CompositeTracker) widgetObserver.getValue()).logEvent(AnalyticsEvent.ADD_WIDGET);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Intrinsics.k(context, "context");
        Intrinsics.k(appWidgetManager, "appWidgetManager");
        Intrinsics.k(appWidgetIds, "appWidgetIds");
        for (int appWidgetId : appWidgetIds) {
            AppWidgetUpdater widgetUpdater = new AppWidgetUpdater(appWidgetManager, appWidgetId);
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.app_widget);
            WidgetRenderer widgetRenderer = new WidgetRenderer(views, this, context, widgetUpdater);
            ActivityStore store = (ActivityStore) activityStore.getValue();
            Disposable subscribe = store.repository.load()
                .q(store.schedulerProvider.getBackgroundScheduler())
                .m(getConfig().getIoScheduler())
                .o(new FunctionConsumer(new WidgetListUpdater(context, this, widgetRenderer), 7), new FunctionConsumer(IgnoreUpdateError.INSTANCE, 8));
            CompositeDisposable disposables = compositeDisposable;
            Intrinsics.l(subscribe, "$this$addTo");
            Intrinsics.l(disposables, "compositeDisposable");
            // Every load subscription is kept in compositeDisposable, the same container
            // onDisabled works on.
            disposables.c(subscribe);
        }
    }

    @Override
    public Koin getKoin() {
        // Uses the default Koin lookup for this component.
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
