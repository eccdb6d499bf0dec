/*
 * Finds the bottom navigation's centre button and the tab button container under a view. inflate
 * attaches the layout to the given parent and binds from that parent, so the parent is the root.
 */
package ai.treep.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

/**
 * Binding for view_bottom_navigation, merged into the BottomNavigationView: containerBottom holds the
 * tab buttons, addIdeaButton is the centre one.
 */
public final class ViewBottomNavigationBinding implements ViewBinding {
    private final View rootView;

    public final AppCompatImageView addIdeaButton;

    public final LinearLayout containerBottom;

    public ViewBottomNavigationBinding(View rootView, AppCompatImageView addIdeaButton, LinearLayout containerBottom) {
        this.rootView = rootView;
        this.addIdeaButton = addIdeaButton;
        this.containerBottom = containerBottom;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ViewBottomNavigationBinding bind(View view) {
        // id tracks the last lookup, so the exception names the missing child. If containerBottom
        // is absent, the message carries R.id.containerBottom's resource name.
        int id = R.id.addIdeaButton;
        AppCompatImageView addIdeaButton = ViewBindings.findChildViewById(view, id);
        if (addIdeaButton != null) {
            id = R.id.containerBottom;
            LinearLayout containerBottom = ViewBindings.findChildViewById(view, id);
            if (containerBottom != null) {
                return new ViewBottomNavigationBinding(view, addIdeaButton, containerBottom);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /** Appends view_bottom_navigation to the parent and binds from it. */
    public static ViewBottomNavigationBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent cannot be null because the layout is attached to it and the binding's root is
        // that parent.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.view_bottom_navigation, parent);
        // The search runs under the parent, so the two ids must be unique there.
        return bind(parent);
    }
}
