/*
 * Binds a layout whose root is a single material Chip with no looked-up children. inflate creates
 * the view, optionally adds it to the parent and passes it to bind, which null-checks and casts
 * it.
 */
package ai.treep.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class ItemTagsEdittextBinding implements ViewBinding {
    private final Chip rootView;

    public ItemTagsEdittextBinding(Chip chip) {
        this.rootView = chip;
    }

    public static ItemTagsEdittextBinding bind(View view) {
        Objects.requireNonNull(view, "rootView");
        // Throws ClassCastException if the view is not a Chip, so bind must only receive this
        // layout's root.
        return new ItemTagsEdittextBinding((Chip)view);
    }

    public static ItemTagsEdittextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTagsEdittextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_tags_edittext, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @Override
    public Chip getRoot() {
        return rootView;
    }
}
