/*
 * Binds the skeleton_item_activity_task_history layout: bind requires a delimiter and two text
 * views under a ConstraintLayout root, and the delimiter is kept as a public field.
 */
package ai.treep.app.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import l.b0.a;

public final class SkeletonItemActivityTaskHistoryBinding implements a {
    @NonNull
    public final View delimiterView;

    public SkeletonItemActivityTaskHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull View delimiterView, @NonNull AppCompatTextView descriptionTextView, @NonNull AppCompatTextView nameTextView) {
        this.delimiterView = delimiterView;
    }

    @NonNull
    public static SkeletonItemActivityTaskHistoryBinding bind(@NonNull View rootView) {
        // Lookup order is delimiterView, descriptionTextView, nameTextView. id is set before each
        // lookup so the exception below names the first view that findViewById could not find.
        int id = R.id.delimiterView;
        View delimiterView = rootView.findViewById(R.id.delimiterView);
        if (delimiterView != null) {
            id = R.id.descriptionTextView;
            AppCompatTextView descriptionTextView = rootView.findViewById(R.id.descriptionTextView);
            if (descriptionTextView != null) {
                id = R.id.nameTextView;
                AppCompatTextView nameTextView = rootView.findViewById(R.id.nameTextView);
                if (nameTextView != null) {
                    // The root cast throws ClassCastException if the layout's root is not a
                    // ConstraintLayout, even when all three children exist.
                    return new SkeletonItemActivityTaskHistoryBinding((ConstraintLayout) rootView, delimiterView, descriptionTextView, nameTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static SkeletonItemActivityTaskHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkeletonItemActivityTaskHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, or true with a non-null parent, the result is bind applied to
        // the freshly inflated root.
        View root = inflater.inflate(R.layout.skeleton_item_activity_task_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
