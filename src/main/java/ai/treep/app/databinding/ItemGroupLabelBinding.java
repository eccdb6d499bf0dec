/*
 * Wraps the item_group_label layout, whose root is a lone AppCompatTextView exposed as root. bind
 * only checks the view for null and casts it, and inflate produces the view that bind receives.
 */
package ai.treep.app.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.Objects;

import l.b0.a;

public final class ItemGroupLabelBinding implements a {
    @NonNull
    public final AppCompatTextView root;

    /**
     * Both parameters receive the same object from bind, so root is always the view passed to
     * bind.
     */
    public ItemGroupLabelBinding(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView textView) {
        this.root = textView;
    }

    @NonNull
    public static ItemGroupLabelBinding bind(@NonNull View view) {
        // A null view throws here with the label rootView. A view that is not an AppCompatTextView
        // fails at the next cast.
        Objects.requireNonNull(view, "rootView");
        AppCompatTextView appCompatTextView = (AppCompatTextView) view;
        return new ItemGroupLabelBinding(appCompatTextView, appCompatTextView);
    }

    @NonNull
    public static ItemGroupLabelBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemGroupLabelBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The view is inflated without attaching and then added manually when z is true. That step
        // calls addView on viewGroup, so viewGroup must be non-null whenever z is set.
        View inflate = layoutInflater.inflate(R.layout.item_group_label, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
