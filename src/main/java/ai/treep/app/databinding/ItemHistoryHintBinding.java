/*
 * Inflates item_history_hint and exposes its FrameLayout root and a hint text view. inflate builds
 * the view tree, and bind checks for the single required child before constructing the binding.
 */
package ai.treep.app.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import l.b0.a;

public final class ItemHistoryHintBinding implements a {
    @NonNull
    public final AppCompatTextView hintTextView;
    @NonNull
    public final FrameLayout root;

    public ItemHistoryHintBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView hintTextView) {
        this.root = rootView;
        this.hintTextView = hintTextView;
    }

    @NonNull
    public static ItemHistoryHintBinding bind(@NonNull View rootView) {
        // The hint field is filled from the generic ID textView. A layout change that renames or
        // drops that ID makes bind throw, with the message built from the same ID.
        AppCompatTextView hintTextView = (AppCompatTextView) rootView.findViewById(R.id.textView);
        if (hintTextView != null) {
            // The root is cast only after the hint is found, so a non-FrameLayout root fails with
            // a ClassCastException instead.
            return new ItemHistoryHintBinding((FrameLayout) rootView, hintTextView);
        }
        String resourceName = rootView.getResources().getResourceName(R.id.textView);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemHistoryHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHistoryHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // The view is inflated unattached and then added to parent only when attachToRoot is true.
        // In that case parent must be non-null.
        View root = inflater.inflate(R.layout.item_history_hint, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }
}
