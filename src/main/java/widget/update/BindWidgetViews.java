/*
 * Receives the image bitmap, or null, for one IdeaWidget and fills the RemoteViews with it, the
 * idea's name and its description. It shows the content in place of the skeleton and makes a tap
 * on the content open AppActivity with a data URI ending in the idea id. It then passes the views
 * on to onBound.
 */
package widget.update;

import ai.treep.R;
import ai.treep.app.ui.AppActivity;
import ai.treep.domain.model.IdeaWidget;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.RemoteViews;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BindWidgetViews extends Lambda<Unit> implements Function1<Bitmap, Unit> {
    public final Context context;
    public final Function1<RemoteViews, Unit> onBound;
    public final IdeaWidget widget;
    public final RemoteViews views;

    public BindWidgetViews(RemoteViews remoteViews, IdeaWidget ideaWidget,
                           Context context2, Function1<? super RemoteViews, Unit> callback1) {
        super(1);
        this.views = remoteViews;
        this.widget = ideaWidget;
        this.context = context2;
        this.onBound = (Function1<RemoteViews, Unit>) callback1;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Bitmap bitmap) {
        Bitmap bitmap2 = bitmap;
        // A null bitmap leaves the image view untouched, so the text still binds when no image or
        // placeholder could be produced.
        if (bitmap2 != null) {
            this.views.setImageViewBitmap(R.id.appwidgetImageView, bitmap2);
        }
        this.views.setTextViewText(R.id.appwidgetTitleTextView, this.widget.getName());
        this.views.setTextViewText(R.id.appwidgetDescriptionTextView, this.widget.getDescription());
        // 0 and 8 are View.VISIBLE and View.GONE, so the content is shown and the skeleton is
        // removed from layout.
        this.views.setViewVisibility(R.id.content, 0);
        this.views.setViewVisibility(R.id.widgetContainerSkeleton, 8);
        Intent view = new Intent(this.context, AppActivity.class);
        IdeaWidget widget = this.widget;
        view.setAction("ai.treep.action.NOTIFICATION");
        view.setFlags(268566528);
        // Appending the id gives each widget's click intent its own data URI.
        Uri parse = Uri.parse("https://app.example/ideas/" + widget.getId());
        view.setData(parse);
        // The PendingIntent is attached to the same content view that was just made visible.
        PendingIntent activity = PendingIntent.getActivity(this.context, 0, view, 0);
        this.views.setOnClickPendingIntent(R.id.content, activity);
        // onBound runs on every invocation, so a placeholder pass and a later image pass each push
        // the views on.
        this.onBound.invoke(this.views);
        return Unit.INSTANCE;
    }
}
