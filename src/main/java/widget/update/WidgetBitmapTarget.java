package widget.update;

import ai.treep.app.widget.IdeaWidgetProvider;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.o_2;
import com.squareup.picasso.u_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Image target that always hands the callback one Bitmap or null: on success, on failure, and for
 * the placeholder.
 */
public final class WidgetBitmapTarget implements u_2 {
    public final Function1<Bitmap, Unit> onBitmap;
    public final IdeaWidgetProvider provider;
    public final Context context;

    public WidgetBitmapTarget(Function1<? super Bitmap, Unit> callback1,
                              IdeaWidgetProvider ideaWidgetProvider, Context context2) {
        this.onBitmap = (Function1<Bitmap, Unit>) callback1;
        this.provider = ideaWidgetProvider;
        this.context = context2;
    }

    @Override // com.squareup.picasso.u_2
    public void a(Exception exc, Drawable drawable) {
        this.onBitmap
                .invoke(drawable != null
                                ? y3.a_2.a(IdeaWidgetProvider.createRoundedBitmapDrawable(provider, drawable, context),
                                0,
                                0,
                                null,
                                7)
                                : null);
    }

    @Override // com.squareup.picasso.u_2
    public void b(Bitmap bitmap, o_2.d_2 from) {
        // A successful load passes the bitmap through unchanged, whatever its source.
        this.onBitmap.invoke(bitmap);
    }

    /**
     * Called directly by WidgetRenderer before a load, so the widget is bound with the placeholder
     * image first.
     */
    public void showPlaceholder(Drawable drawable) {
        this.onBitmap
                .invoke(drawable != null
                                ? y3.a_2.a(IdeaWidgetProvider.createRoundedBitmapDrawable(provider, drawable, context),
                                0,
                                0,
                                null,
                                7)
                                : null);
    }
}
