/*
 * Renders one IdeaWidget, or the empty state, into RemoteViews. With a widget, it loads the image
 * with Picasso into a WidgetBitmapTarget at 500 by 500, center-cropped, rounded and with one
 * drawable as placeholder and error. The bitmap goes to BindWidgetViews, which fills the views and
 * calls onRendered. With null, it shows the skeleton, makes a tap start IdeaWidgetService with
 * UPDATE_IDEA, and calls onRendered at once.
 */
package widget.update;

import ai.treep.R;
import ai.treep.app.widget.IdeaWidgetProvider;
import ai.treep.app.widget.IdeaWidgetService;
import ai.treep.domain.model.IdeaWidget;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.RemoteViews;
import android.view.Gravity;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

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
            // BindWidgetViews receives onRendered, so in this branch rendering finishes only once
            // a bitmap or placeholder arrives.
            Function1<Bitmap, Unit> callback12 = new BindWidgetViews(remoteViews, ideaWidget2, context, callback1);
            int mode = IdeaWidgetProvider.INITIAL_VALUE;
            Objects.requireNonNull(ideaWidgetProvider);
            boolean isEmpty;
            // Picasso's load rejects an empty string but accepts null, so an empty image value is
            // mapped to null.
            if(uri != null && uri.length() != 0) {
                isEmpty = false;
            } else {
                isEmpty = true;
            }
            if(isEmpty) {
                uri = null;
            }
            RequestCreator creator = Picasso.get().load(uri);
            creator.resize(500, 500);
            creator.centerCrop(Gravity.CENTER);
            // Placeholder and error share one drawable, so a failed load looks the same as a load
            // still in progress.
            creator.placeholder(R.drawable.ill_placeholder_place_widget_dark);
            creator.error(R.drawable.ill_placeholder_place_widget_dark);
            // getDimension returns pixels, truncated to int here; the second argument is a zero
            // margin.
            RoundedCornersTransformation corners = new RoundedCornersTransformation((int) context.getResources().getDimension(R.dimen.corner_radius), 0);
            creator.transform(corners);
            WidgetBitmapTarget target = new WidgetBitmapTarget(callback12, ideaWidgetProvider, context);
            // A memory-cache hit binds synchronously. Otherwise the placeholder is bound first, so
            // BindWidgetViews can run twice: then and again when the target receives the result.
            // Without an image only the placeholder is delivered, so the widget is still bound
            // with the idea's text and the placeholder image.
            creator.into(target);
            return Unit.INSTANCE;
        }
        // No widget: content is hidden and the skeleton shown (8 is View.GONE, 0 is View.VISIBLE).
        views.setViewVisibility(R.id.content, 8);
        views.setViewVisibility(R.id.widgetContainerSkeleton, 0);
        RemoteViews remoteViews2 = views;
        IdeaWidgetProvider ideaWidgetProvider2 = provider;
        Context context2 = context;
        int mode2 = IdeaWidgetProvider.INITIAL_VALUE;
        Objects.requireNonNull(ideaWidgetProvider2);
        Intent intent = new Intent(context2, IdeaWidgetService.class);
        intent.setAction("UPDATE_IDEA");
        // Tapping the skeleton sends UPDATE_IDEA to IdeaWidgetService, the same action
        // WidgetListUpdater uses to request more ideas.
        PendingIntent service = PendingIntent.getService(context2, 0, intent, 0);
        remoteViews2.setOnClickPendingIntent(R.id.widgetContainerSkeleton, service);
        // Here onRendered runs synchronously, unlike the image branch, where it runs from
        // BindWidgetViews.
        onRendered.invoke(views);
        return Unit.INSTANCE;
    }
}
