/*
 * Inflates item_feeling_small and exposes its FrameLayout root plus a single feeling image.
 * inflate builds the tree, and bind checks for the one required child before wrapping it.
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

import l.b0.a;

public final class ItemFeelingSmallBinding implements a {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final AppCompatImageView feelingImageView;

    public ItemFeelingSmallBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView feelingImageView) {
        this.root = rootView;
        this.feelingImageView = feelingImageView;
    }

    @NonNull
    public static ItemFeelingSmallBinding bind(@NonNull View rootView) {
        // The field is feelingImageView, but the layout ID looked up is imageViewFeeling. The
        // error message below is built from that same ID.
        AppCompatImageView feelingImageView = (AppCompatImageView) rootView.findViewById(R.id.imageViewFeeling);
        if (feelingImageView != null) {
            // The root must be a FrameLayout; otherwise this cast throws a ClassCastException even
            // though the image was found.
            return new ItemFeelingSmallBinding((FrameLayout) rootView, feelingImageView);
        }
        String resourceName = rootView.getResources().getResourceName(R.id.imageViewFeeling);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemFeelingSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeelingSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // The view is added to parent only when attachToRoot is true, and in that case parent must
        // not be null.
        View root = inflater.inflate(R.layout.item_feeling_small, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }
}
