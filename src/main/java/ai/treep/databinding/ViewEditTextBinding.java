/*
 * Finds the edit-text widget's error label, length counter and title under a view. The edit text
 * itself is not among the fields. inflate attaches the layout to the given parent and binds from
 * it, so the parent is the root.
 */
package ai.treep.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

/**
 * Binding for view_edit_text, merged into the EditTextView: a title, the edit text (found by the view
 * among its children), an error label and the length counter.
 */
public final class ViewEditTextBinding implements ViewBinding {
    private final View rootView;

    public final AppCompatTextView errorLabel;

    public final AppCompatTextView textLengthLabel;

    public final AppCompatTextView title;

    public ViewEditTextBinding(View rootView, AppCompatTextView errorLabel, AppCompatTextView textLengthLabel, AppCompatTextView title) {
        this.rootView = rootView;
        this.errorLabel = errorLabel;
        this.textLengthLabel = textLengthLabel;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ViewEditTextBinding bind(View view) {
        // The lookups run in the order errorLabel, textLengthLabel, title, and id keeps the last
        // one. If only the title is missing, the message names R.id.title.
        int id = R.id.errorLabel;
        AppCompatTextView errorLabel = ViewBindings.findChildViewById(view, id);
        if (errorLabel != null) {
            id = R.id.textLengthLabel;
            AppCompatTextView textLengthLabel = ViewBindings.findChildViewById(view, id);
            if (textLengthLabel != null) {
                id = R.id.title;
                AppCompatTextView title = ViewBindings.findChildViewById(view, id);
                if (title != null) {
                    return new ViewEditTextBinding(view, errorLabel, textLengthLabel, title);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /** Appends view_edit_text to the parent and binds from it. */
    public static ViewEditTextBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A parent is required because the layout is inflated into it and then searched from it.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.view_edit_text, parent);
        // getRoot later returns this parent.
        return bind(parent);
    }
}
