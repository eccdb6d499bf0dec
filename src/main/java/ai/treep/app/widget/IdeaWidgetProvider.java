/*
 * Runs the home-screen idea widget: on update it subscribes a renderer for each widget id to the
 * idea repository's widget stream, and it logs analytics events when the first widget is added and
 * when the last is removed. Its dependencies come from Koin through lazy holders, each filled on
 * first use by a provider lambda. All update subscriptions share one CompositeDisposable that
 * onDisabled disposes, and a static helper turns a drawable into a bitmap with rounded corners.
 */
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

import data.WidgetData;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

import app.splash.flow.FunctionConsumer;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

import app.metrics.AnalyticsEvent;
import app.metrics.CompositeTracker;

import app.util.mapping.SchedulerProvider;

import androidx.core.graphics.drawable.DrawableKt;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class IdeaWidgetProvider extends AppWidgetProvider implements KoinComponent {
    public static final int INITIAL_VALUE = 0;
    /**
     * Each lazy resolves its dependency once, under a lock, on the first getValue, so building the
     * provider does not touch Koin.
     */
    public final Lazy deleteWidgetUseCase = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ActivityCacheProvider(this, null, null));
    public final Lazy widgetData = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ActivityStoreProvider(this, null, null));
    public final Lazy updateWidgetUseCase = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ActivityUseCaseProvider(this, null, null));
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final Lazy widgetConfig = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new WidgetConfigProvider(this, null, null));
    public final Lazy widgetObserver = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new WidgetObserverProvider(this, null, null));

    public static final RoundedBitmapDrawable createRoundedBitmapDrawable(IdeaWidgetProvider ideaWidgetProvider, Drawable drawable, Context context) {
        // The provider argument is only null-checked, and the result depends on the drawable and
        // the resources alone.
        Objects.requireNonNull(ideaWidgetProvider);
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
        // The flags 7 = 1 | 2 | 4 mark all three arguments as defaulted, so the 0, 0 and null are
        // ignored and the bitmap takes the drawable's intrinsic size with no explicit config.
        Bitmap bitmap = toBitmap(drawable, 0, 0, null, 7);
        RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(resources, bitmap);
        float dimension = resources.getDimension(R.dimen.corner_radius_medium);
        // The radius comes from the corner_radius_medium dimension in pixels and is set only when
        // it differs from the drawable's current radius.
        if (roundedBitmapDrawable.getCornerRadius() != dimension) {
            // The shader is only needed for a visible corner radius.
            boolean useShader = dimension > 0.05F;
            roundedBitmapDrawable.setCornerRadius(dimension);
        }
        return roundedBitmapDrawable;
    }

    /**
     * The drawable drawn into a bitmap (DrawableKt.toBitmap). Bits of defaults mark the arguments
     * left at their default: 1 the width, 2 the height (the drawable's own), 4 the config.
     */
    public static Bitmap toBitmap(Drawable drawable, int width, int height, Bitmap.Config config, int defaults) {
        return DrawableKt.toBitmap(drawable,
                (defaults & 1) != 0 ? drawable.getIntrinsicWidth() : width,
                (defaults & 2) != 0 ? drawable.getIntrinsicHeight() : height,
                (defaults & 4) != 0 ? null : config);
    }

    public final SchedulerProvider getConfig() {
        // The first call resolves the SchedulerProvider from Koin, and later calls return the same
        // instance.
        return (SchedulerProvider) widgetConfig.getValue();
    }

    @Override
    public void onDisabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Once disposed, RxJava's CompositeDisposable disposes anything added later at once, so
        // later onUpdate subscriptions on this instance end immediately.
        compositeDisposable.dispose();
        ((CompositeTracker) widgetObserver.getValue()).logEvent(AnalyticsEvent.DELETE_WIDGET);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        ((CompositeTracker) widgetObserver.getValue()).logEvent(AnalyticsEvent.ADD_WIDGET);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        // Each widget id gets its own updater, RemoteViews built from the app_widget layout,
        // renderer and subscription, and an empty id array subscribes nothing.
        for (int appWidgetId : appWidgetIds) {
            AppWidgetUpdater widgetUpdater = new AppWidgetUpdater(appWidgetManager, appWidgetId);
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.app_widget);
            WidgetRenderer widgetRenderer = new WidgetRenderer(views, this, context, widgetUpdater);
            WidgetData store = (WidgetData) widgetData.getValue();
            // Items go to a WidgetListUpdater wrapping this widget's renderer, and errors go to
            // IgnoreUpdateError; subscription runs on the store's UI scheduler and observation on
            // the config's IO scheduler.
            Disposable subscribe = store.getIdeaRepository().getWidgets()
                .subscribeOn(store.getSchedulerProvider().getUiScheduler())
                .observeOn(getConfig().getIoScheduler())
                .subscribe(new FunctionConsumer(new WidgetListUpdater(context, this, widgetRenderer), 7), new FunctionConsumer(IgnoreUpdateError.INSTANCE, 8));
            CompositeDisposable disposables = compositeDisposable;
            Intrinsics.checkNotNullParameter(subscribe, "$this$addTo");
            Intrinsics.checkNotNullParameter(disposables, "compositeDisposable");
            disposables.add(subscribe);
        }
    }

    @Override
    public Koin getKoin() {
        // This class is not a KoinScopeComponent, so the provider lambdas resolve from the root
        // scope of the Koin returned here, which is KoinComponent's default instance.
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
