/*
 * Wraps the item_date layout, whose root is itself an AppCompatTextView, and exposes that view as
 * root. inflate builds the view and hands it to bind, which only casts it because the root is the
 * layout's only view.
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

public final class ItemDateBinding implements a {
    @NonNull
    public final AppCompatTextView root;

    /**
     * bind passes the same object as both arguments, so storing textView as root yields the view
     * that was bound.
     */
    public ItemDateBinding(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView textView) {
        this.root = textView;
    }

    @NonNull
    public static ItemDateBinding bind(@NonNull View view) {
        // A null view fails here with a NullPointerException labelled rootView. A non-null view of
        // another type fails at the cast below with a ClassCastException.
        Objects.requireNonNull(view, "rootView");
        AppCompatTextView appCompatTextView = (AppCompatTextView) view;
        return new ItemDateBinding(appCompatTextView, appCompatTextView);
    }

    @NonNull
    public static ItemDateBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemDateBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is passed only to supply layout params while attachToRoot stays false. A true
        // z then adds the view here, which throws if viewGroup is null.
        View inflate = layoutInflater.inflate(R.layout.item_date, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
