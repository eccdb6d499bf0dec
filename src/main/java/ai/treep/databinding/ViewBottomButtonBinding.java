/*
 * Finds the bottom button's badge, icon and label under a view and keeps them as fields. inflate
 * attaches the layout to the given parent, so the parent itself becomes the root.
 */
package ai.treep.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

/**
 * Binding for view_bottom_button, merged into the BottomButtonView: an icon, its label and a badge.
 */
public final class ViewBottomButtonBinding implements ViewBinding {
    private final View rootView;

    public final AppCompatTextView badgeTextView;

    public final AppCompatImageView icon;

    public final AppCompatTextView name;

    public ViewBottomButtonBinding(View rootView, AppCompatTextView badgeTextView, AppCompatImageView icon, AppCompatTextView name) {
        this.rootView = rootView;
        this.badgeTextView = badgeTextView;
        this.icon = icon;
        this.name = name;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ViewBottomButtonBinding bind(View view) {
        // id always holds the last id looked up, so the exception names the first child found
        // missing. With no icon, for example, the message carries R.id.icon's resource name.
        int id = R.id.badgeTextView;
        AppCompatTextView badgeTextView = ViewBindings.findChildViewById(view, id);
        if (badgeTextView != null) {
            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(view, id);
            if (icon != null) {
                id = R.id.name;
                AppCompatTextView name = ViewBindings.findChildViewById(view, id);
                if (name != null) {
                    return new ViewBottomButtonBinding(view, badgeTextView, icon, name);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /** Appends view_bottom_button to the parent and binds from it. */
    public static ViewBottomButtonBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A parent is required because the layout is inflated with the parent as root, attached to
        // it, and then searched from it.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.view_bottom_button, parent);
        // The binding's root is the parent passed in, not a view of its own.
        return bind(parent);
    }
}
