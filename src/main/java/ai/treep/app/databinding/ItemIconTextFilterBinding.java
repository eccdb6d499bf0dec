/*
 * Inflates item_icon_text_filter, a FrameLayout holding an icon and a label, and exposes all three
 * views as fields. inflate hands the inflated view to bind. bind looks up imageView and then
 * textView, and throws on the first one absent.
 */
package ai.treep.app.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import l.b0.a;

public final class ItemIconTextFilterBinding implements a {
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView textView;
    @NonNull
    public final FrameLayout root;

    public ItemIconTextFilterBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView textView) {
        this.root = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @NonNull
    public static ItemIconTextFilterBinding bind(@NonNull View rootView) {
        // i starts at the image ID and switches to the text ID only after the image is found. So a
        // missing text view yields a message naming textView, and a missing image names imageView.
        int i = R.id.imageView;
        AppCompatImageView imageView = (AppCompatImageView) rootView.findViewById(R.id.imageView);
        if (imageView != null) {
            i = R.id.textView;
            AppCompatTextView textView = (AppCompatTextView) rootView.findViewById(R.id.textView);
            if (textView != null) {
                // The FrameLayout cast runs last, so a root of another type fails with a
                // ClassCastException after both children are located.
                return new ItemIconTextFilterBinding((FrameLayout) rootView, imageView, textView);
            }
        }
        String resources = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resources));
    }

    @NonNull
    public static ItemIconTextFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIconTextFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // The parent gives layout params without attaching, and addView runs only for a true
        // attachToRoot. The one-argument overload therefore never attaches anything.
        View root = inflater.inflate(R.layout.item_icon_text_filter, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }
}
