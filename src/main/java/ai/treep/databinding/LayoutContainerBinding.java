/*
 * Binds a layout whose root is a WindowInsetsFrameLayout and exposes that root twice, as the
 * public root field and through getRoot. bind null-checks and casts the view. inflate inflates
 * layout_container and then delegates to bind.
 */
package ai.treep.databinding;

import ai.treep.R;
import ai.treep.app.core.ui.view.WindowInsetsFrameLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class LayoutContainerBinding implements ViewBinding {
    public final WindowInsetsFrameLayout root;

    private final WindowInsetsFrameLayout rootView;

    public LayoutContainerBinding(WindowInsetsFrameLayout rootLayout, WindowInsetsFrameLayout container) {
        this.rootView = rootLayout;
        // root is filled from the constructor's second argument, which bind sets to the same
        // object as rootView.
        this.root = container;
    }

    public static LayoutContainerBinding bind(View view) {
        Objects.requireNonNull(view, "rootView");
        WindowInsetsFrameLayout layout = (WindowInsetsFrameLayout)view;
        // The same layout is passed as both arguments, so root and getRoot always return one
        // object.
        return new LayoutContainerBinding(layout, layout);
    }

    public static LayoutContainerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; adding to it happens below and requires a
        // non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.layout_container, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @Override
    public WindowInsetsFrameLayout getRoot() {
        return rootView;
    }
}
