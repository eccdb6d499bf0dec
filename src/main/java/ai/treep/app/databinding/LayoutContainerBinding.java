/*
 * Binds layout_container, whose root must be a WindowInsetsFrameLayout. bind does no child
 * lookups, and the resulting instance keeps no fields.
 */
package ai.treep.app.databinding;

import ai.treep.R;
import ai.treep.app.core.ui.view.WindowInsetsFrameLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

import l.b0.a;

public final class LayoutContainerBinding implements a {

    public LayoutContainerBinding(@NonNull WindowInsetsFrameLayout windowInsetsFrameLayout, @NonNull WindowInsetsFrameLayout windowInsetsFrameLayout2) {
    }

    @NonNull
    public static LayoutContainerBinding bind(@NonNull View view) {
        // A null view fails here with a NullPointerException whose message is rootView, before the
        // cast is attempted.
        Objects.requireNonNull(view, "rootView");
        // Any other root class throws ClassCastException here. The same object then fills both
        // constructor parameters.
        WindowInsetsFrameLayout windowInsetsFrameLayout = (WindowInsetsFrameLayout) view;
        return new LayoutContainerBinding(windowInsetsFrameLayout, windowInsetsFrameLayout);
    }

    @NonNull
    public static LayoutContainerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutContainerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies only layout params. Attaching requires viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.layout_container, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
