/*
 * Binds a theme row layout: a LinearLayout root holding a material radio button and a text label,
 * both exposed as fields. bind looks up the two children and fails fast on the first missing ID.
 * inflate inflates item_theme, optionally attaches it, and delegates to bind.
 */
package ai.treep.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.radiobutton.MaterialRadioButton;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemThemeBinding implements ViewBinding {
    public final MaterialRadioButton radioButton;

    public final AppCompatTextView textView;

    private final LinearLayout rootView;

    public ItemThemeBinding(LinearLayout rootLayout, MaterialRadioButton radioButton,
                            AppCompatTextView textView) {
        this.rootView = rootLayout;
        this.radioButton = radioButton;
        this.textView = textView;
    }

    public static ItemThemeBinding bind(View view) {
        // The radio button is looked up first, so if both children are missing the error names
        // radioButton. id is updated before each lookup so it always matches the child that came
        // back null.
        int id = R.id.radioButton;
        MaterialRadioButton radioButton = (MaterialRadioButton)ViewBindings.findChildViewById(view, R.id.radioButton);
        if (radioButton != null) {
            id = R.id.textView;
            AppCompatTextView textView = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.textView);
            if (textView != null) {
                // The root is cast only after both children are found, so a root of the wrong type
                // shows up as ClassCastException only when both children exist.
                return new ItemThemeBinding((LinearLayout)view, radioButton, textView);
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        // The resource name gives the package-qualified ID, for example one ending in id/textView
        // when only the label is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ItemThemeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemThemeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params here; when attachToParent is true the view is
        // added afterwards, which needs a non-null parent.
        View view = inflater.inflate(R.layout.item_theme, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
