/*
 * Inflates item_company_small and binds its single image view, keeping the FrameLayout root as
 * rootLayout.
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

public final class ItemCompanySmallBinding implements a {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final AppCompatImageView imageView;

    public ItemCompanySmallBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView imageView) {
        // rootView becomes the rootLayout field.
        this.rootLayout = rootView;
        this.imageView = imageView;
    }

    @NonNull
    public static ItemCompanySmallBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attach leave the returned tree detached.
        return ItemCompanySmallBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCompanySmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, and addView does it by hand, which requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_company_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemCompanySmallBinding.bind(root);
    }

    @NonNull
    public static ItemCompanySmallBinding bind(@NonNull View view) {
        // With only one required id, any failure here means the layout lacks R.id.imageView.
        int id = R.id.imageView;
        AppCompatImageView imageView = view.findViewById(id);
        if (imageView != null) {
            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new ItemCompanySmallBinding((FrameLayout) view, imageView);
        }
        // Only reached when imageView is absent, so the message always names R.id.imageView.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
