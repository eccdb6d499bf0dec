/*
 * Inflates item_language, a LinearLayout row with a Material radio button and a text label.
 * inflate creates the row, and bind requires both children. The binding keeps the radio button and
 * the label as fields.
 */
package ai.treep.app.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.radiobutton.MaterialRadioButton;

import l.b0.a;

public final class ItemLanguageBinding implements a {
    @NonNull
    public final MaterialRadioButton radioButton;
    @NonNull
    public final AppCompatTextView textView;

    /**
     * The LinearLayout root is a parameter, but no field stores it. Callers reach only radioButton
     * and textView through the binding.
     */
    public ItemLanguageBinding(@NonNull LinearLayout rootView, @NonNull MaterialRadioButton radioButton, @NonNull AppCompatTextView textView) {
        this.radioButton = radioButton;
        this.textView = textView;
    }

    @NonNull
    public static ItemLanguageBinding bind(@NonNull View rootView) {
        // The radio button is checked first and the label second, and i follows along. A row
        // lacking both reports radioButton, because the search stops at the first gap.
        int i = R.id.radioButton;
        MaterialRadioButton radioButton = (MaterialRadioButton) rootView.findViewById(R.id.radioButton);
        if (radioButton != null) {
            i = R.id.textView;
            AppCompatTextView textView = (AppCompatTextView) rootView.findViewById(R.id.textView);
            if (textView != null) {
                // The root cast comes after both lookups, so a row whose root is not a
                // LinearLayout fails here with a ClassCastException.
                return new ItemLanguageBinding((LinearLayout) rootView, radioButton, textView);
            }
        }
        String resources = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resources));
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // attachToRoot true requires a non-null parent, since the view is added to it directly
        // after inflation.
        View root = inflater.inflate(R.layout.item_language, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }
}
