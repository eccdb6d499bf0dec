/*
 * Binds a layout whose root is a single Space view with no looked-up children. bind null-checks
 * and casts the given view, and inflate inflates the layout, optionally adds it to the parent and
 * then binds it.
 */
package ai.treep.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.legacy.widget.Space;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class ItemSpaceDialogBinding implements ViewBinding {
    private final Space rootView;

    public ItemSpaceDialogBinding(Space space) {
        this.rootView = space;
    }

    public static ItemSpaceDialogBinding bind(View view) {
        // A null view fails here with a NullPointerException whose message is "rootView"; a view
        // that is not a Space fails at the cast with ClassCastException.
        Objects.requireNonNull(view, "rootView");
        return new ItemSpaceDialogBinding((Space)view);
    }

    public static ItemSpaceDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSpaceDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_space_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @Override
    public Space getRoot() {
        return rootView;
    }
}
