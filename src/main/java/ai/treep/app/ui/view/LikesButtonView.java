/*
 * Shows a likes count beside an icon over a separate background child, inflated through a binding.
 * setLikes records the count and writes it with a plus sign when positive. Taps go to a
 * ClickHandler built from this view and the caller's callback. setEnabledState and setLoading
 * switch this view and its background child on or off together.
 */
package ai.treep.app.ui.view;

import ai.treep.databinding.ViewLikesButtonBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.click.ClickHandler;

import app.message.TextFormatter;

import kotlin.Unit;

import extensions.ViewStyler;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class LikesButtonView extends ConstraintLayout {
    public static final int DEFAULT_VALUE = 0;

    public final ViewLikesButtonBinding binding;
    /**
     * Last value passed to setLikes; the displayed text is derived from it.
     */
    public int likes;

    public LikesButtonView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        ViewLikesButtonBinding inflate2 = ViewLikesButtonBinding.inflate(LayoutInflater.from(context), this);
        Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(LayoutInflater.from(context), this)");
        this.binding = inflate2;
    }

    /**
     * Tap handling is delegated to ClickHandler, which receives this view and the callback; the
     * Integer passed to the callback is decided there. Each call replaces the previous click
     * listener.
     */
    public final void setListener(Function1<? super Integer, Unit> callback1) {
        Intrinsics.checkNotNullParameter(callback1, "callback");
        setOnClickListener(new ClickHandler(this, callback1));
    }

    public final void setBackground(int i) {
        View view = this.binding.likesButtonBackground;
        Intrinsics.checkNotNullExpressionValue(view, "binding.likesButtonBackground");
        ViewStyler.setBackgroundRes(view, i);
    }

    public final void setIconColorRes(int i) {
        AppCompatImageView appCompatImageView = this.binding.likesButtonImageView;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.likesButtonImageView");
        ViewStyler.setTintRes(appCompatImageView, i);
    }

    /**
     * Positive counts are written through TextFormatter with the pattern +%d, and zero or negative
     * counts as plain numbers. Examples: 5 gives "+5", 0 gives "0", -3 gives "-3".
     */
    public final void setLikes(int i) {
        String str;
        this.likes = i;
        AppCompatTextView appCompatTextView = this.binding.likesButtonTextView;
        if (i <= 0) {
            str = String.valueOf(i);
        } else {
            int i2 = this.likes;
            str = TextFormatter.format(new Object[]{Integer.valueOf(i2)}, 1, "+%d", "format(format, *args)");
        }
        appCompatTextView.setText(str);
    }

    public final void setTextColorRes(int i) {
        AppCompatTextView appCompatTextView = this.binding.likesButtonTextView;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.likesButtonTextView");
        ViewStyler.setTextColorRes(appCompatTextView, i);
    }

    /**
     * Enabled state on a parent does not propagate to its children in Android, so the background
     * child is toggled explicitly alongside this view.
     */
    public final void setEnabledState(boolean z) {
        setEnabled(z);
        this.binding.likesButtonBackground.setEnabled(z);
    }

    /**
     * While loading the button takes no taps.
     */
    public final void setLoading(boolean loading) {
        setEnabledState(!loading);
    }
}
