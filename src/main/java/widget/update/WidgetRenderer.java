package widget.update;

import ai.treep.R;
import ai.treep.app.widget.IdeaWidgetProvider;
import ai.treep.app.widget.IdeaWidgetService;
import ai.treep.data.network.NetworkUtils;
import ai.treep.domain.model.IdeaWidget;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import com.squareup.picasso.o_2;
import com.squareup.picasso.q_2;
import com.squareup.picasso.r_2;
import com.squareup.picasso.v_2;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Renders one idea into the widget: with an idea it loads the image and binds through
 * BindWidgetViews; with null it shows the skeleton.
 */
public final class WidgetRenderer extends Lambda<Unit> implements Function1<IdeaWidget, Unit> {
    public final Context context;
    public final RemoteViews views;
    public final IdeaWidgetProvider provider;
    public final Function1<RemoteViews, Unit> onRendered;

    public WidgetRenderer(RemoteViews remoteViews, IdeaWidgetProvider ideaWidgetProvider,
                          Context context2, Function1<? super RemoteViews, Unit> callback1) {
        super(1);
        this.views = remoteViews;
        this.provider = ideaWidgetProvider;
        this.context = context2;
        this.onRendered = (Function1<RemoteViews, Unit>) callback1;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(IdeaWidget ideaWidget) {
        IdeaWidget ideaWidget2 = ideaWidget;
        if(ideaWidget2 != null) {
            IdeaWidgetProvider ideaWidgetProvider = provider;
            Context context = this.context;
            RemoteViews remoteViews = views;
            Function1<RemoteViews, Unit> callback1 = onRendered;
            String uri = ideaWidget2.getImage();
            Function1<Bitmap, Unit> callback12 = new BindWidgetViews(remoteViews, ideaWidget2, context, callback1);
            int mode = IdeaWidgetProvider.INITIAL_VALUE;
            Objects.requireNonNull(ideaWidgetProvider);
            boolean isEmpty;
            // An empty image string is treated like a missing one: both reach the loader as null.
            if(uri != null && uri.length() != 0) {
                isEmpty = false;
            } else {
                isEmpty = true;
            }
            if(isEmpty) {
                uri = null;
            }
            r_2 creator = o_2.d().f(uri);
            creator.b.b(500, 500);
            q_2.b_2 builder = creator.b;
            builder.e = true;
            builder.f = 17;
            creator.g(R.drawable.ill_placeholder_place_widget_dark);
            creator.b(R.drawable.ill_placeholder_place_widget_dark);
            // getDimension returns float pixels and the cast truncates, e.g. 12.75 becomes a
            // radius of 12.
            il.a_2 corners = new il.a_2((int) context.getResources().getDimension(R.dimen.corner_radius), 0);
            q_2.b_2 transformBuilder = creator.b;
            Objects.requireNonNull(transformBuilder);
            // A transformation must report a non-null key; this fails before the builder's list is
            // touched.
            if (corners.b() == null) {
                throw new IllegalArgumentException("Transformation key must not be null.");
            }
            // The transformation list is created lazily with room for two entries.
            if (transformBuilder.g == null) {
                transformBuilder.g = new ArrayList<>(2);
            }
            transformBuilder.g.add(corners);
            WidgetBitmapTarget target = new WidgetBitmapTarget(callback12, ideaWidgetProvider, context);
            long clock = System.nanoTime();
            fj.j_2.a();
            if (creator.b.a()) {
                q_2 request = creator.a(clock);
                StringBuilder keyBuilder = fj.j_2.a;
                String key = fj.j_2.c(request, keyBuilder);
                // The key builder is a shared static, so it is cleared right after each use.
                keyBuilder.setLength(0);
                Bitmap bitmap;
                // Use the memory cache when allowed and the image is already there
                if (NetworkUtils.shouldReadFromMemoryCache(0) && (bitmap = creator.a.g(key)) != null) {
                    o_2 dispatcher = creator.a;
                    Objects.requireNonNull(dispatcher);
                    dispatcher.a(target);
                    // A cache hit binds synchronously and returns without starting a load.
                    callback12.invoke(bitmap);
                    return Unit.INSTANCE;
                }
                // The placeholder is bound first, so BindWidgetViews can run twice: here and again
                // when the target receives the result.
                target.showPlaceholder(creator.d());
                v_2 action = new v_2(creator.a, target, request, 0, creator.e, creator.g, key, null,
                        creator.d);
                creator.a.c(action);
                return Unit.INSTANCE;
            }
            o_2 dispatcher = creator.a;
            Objects.requireNonNull(dispatcher);
            dispatcher.a(target);
            // On this path only the placeholder is delivered, so the widget is still bound with
            // the idea's text and the placeholder image.
            target.showPlaceholder(creator.d());
            return Unit.INSTANCE;
        }
        // Null idea: content goes GONE (8) and the skeleton VISIBLE (0).
        views.setViewVisibility(R.id.content, 8);
        views.setViewVisibility(R.id.widgetContainerSkeleton, 0);
        RemoteViews remoteViews2 = views;
        IdeaWidgetProvider ideaWidgetProvider2 = provider;
        Context context2 = context;
        int mode2 = IdeaWidgetProvider.INITIAL_VALUE;
        Objects.requireNonNull(ideaWidgetProvider2);
        Intent intent = new Intent(context2, IdeaWidgetService.class);
        intent.setAction("UPDATE_IDEA");
        // Tapping the skeleton sends the UPDATE_IDEA action to IdeaWidgetService.
        PendingIntent service = PendingIntent.getService(context2, 0, intent, 0);
        remoteViews2.setOnClickPendingIntent(R.id.widgetContainerSkeleton, service);
        onRendered.invoke(views);
        return Unit.INSTANCE;
    }
}
