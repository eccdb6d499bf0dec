/*
 * Inflates item_new_entries_header, a ConstraintLayout header with a text view used as a
 * show-or-hide control and a delimiter view. inflate builds it and bind requires both children,
 * throwing a NullPointerException naming whichever is absent first.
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

public final class ItemNewEntriesHeaderBinding implements a {
    @NonNull
    public final AppCompatTextView buttonShowOrHide;
    @NonNull
    public final View delimiterView;

    /**
     * Only buttonShowOrHide and delimiterView are kept. The ConstraintLayout root is accepted as a
     * parameter but has no field.
     */
    public ItemNewEntriesHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView buttonShowOrHide, @NonNull View delimiterView) {
        this.buttonShowOrHide = buttonShowOrHide;
        this.delimiterView = delimiterView;
    }

    @NonNull
    public static ItemNewEntriesHeaderBinding bind(@NonNull View rootView) {
        // The show/hide text is looked up first and the delimiter second. i is updated before each
        // lookup, so the error names the view that failed.
        int i = R.id.buttonShowOrHide;
        AppCompatTextView buttonShowOrHide = (AppCompatTextView) rootView.findViewById(R.id.buttonShowOrHide);
        if (buttonShowOrHide != null) {
            i = R.id.delimiterView;
            // The delimiter is fetched as a plain View with no cast, so any view type carrying
            // this ID satisfies the check.
            View delimiterView = rootView.findViewById(R.id.delimiterView);
            if (delimiterView != null) {
                return new ItemNewEntriesHeaderBinding((ConstraintLayout) rootView, buttonShowOrHide, delimiterView);
            }
        }
        String resources = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resources));
    }

    @NonNull
    public static ItemNewEntriesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewEntriesHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflation never attaches by itself. A true attachToRoot adds the root to parent here,
        // which must then be non-null.
        View root = inflater.inflate(R.layout.item_new_entries_header, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }
}
