/*
 * Picasso Target that turns each outcome of a load into one call on onBitmap with a Bitmap or
 * null. A loaded bitmap is passed unchanged. The placeholder and error drawables are rounded
 * through the provider and converted with IdeaWidgetProvider.toBitmap first. A null drawable
 * becomes a null bitmap, which BindWidgetViews treats as no image.
 */
package widget.update;

import ai.treep.app.widget.IdeaWidgetProvider;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WidgetBitmapTarget implements Target {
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
    public void onBitmapFailed(Exception exc, Drawable drawable) {
        // The exception is not used; the error drawable configured on the request is what gets
        // delivered.
        this.onBitmap
                .invoke(drawable != null
                                ? IdeaWidgetProvider.toBitmap(IdeaWidgetProvider.createRoundedBitmapDrawable(provider, drawable, context),
                                0,
                                0,
                                null,
                                7)
                                : null);
    }

    @Override // com.squareup.picasso.u_2
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        // The request's resize, crop and rounding transformation are already applied here, so the
        // bitmap skips the provider's rounding.
        this.onBitmap.invoke(bitmap);
    }

    public void showPlaceholder(Drawable drawable) {
        // Uses the same conversion as onBitmapFailed, so placeholder and error images get
        // identical rounding.
        this.onBitmap
                .invoke(drawable != null
                                ? IdeaWidgetProvider.toBitmap(IdeaWidgetProvider.createRoundedBitmapDrawable(provider, drawable, context),
                                0,
                                0,
                                null,
                                7)
                                : null);
    }

    /**
     * Picasso's call before a load starts: the placeholder is bound first.
     */
    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
        showPlaceholder(placeHolderDrawable);
    }
}
