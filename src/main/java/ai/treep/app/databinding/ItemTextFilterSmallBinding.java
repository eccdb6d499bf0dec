/*
 * Binds item_text_filter_small through the same structure as the regular text filter binding: a
 * FrameLayout root and a required textView child, reached through inflate and then bind.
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

public final class ItemTextFilterSmallBinding implements a {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView textView;

    /**
     * Both fields are final and set once, and nothing in the class changes them.
     */
    public ItemTextFilterSmallBinding(@NonNull FrameLayout frameLayout, @NonNull AppCompatTextView appCompatTextView) {
        this.rootView = frameLayout;
        this.textView = appCompatTextView;
    }

    @NonNull
    public static ItemTextFilterSmallBinding bind(@NonNull View view) {
        // This is the only lookup. A missing textView yields a NullPointerException naming
        // R.id.textView, and a non-FrameLayout root yields a ClassCastException after the lookup.
        AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.textView);
        if (appCompatTextView != null) {
            return new ItemTextFilterSmallBinding((FrameLayout) view, appCompatTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.textView)));
    }

    @NonNull
    public static ItemTextFilterSmallBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemTextFilterSmallBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only sizes the root here. Attaching needs viewGroup to be non-null, and bind
        // runs after the attach.
        View inflate = layoutInflater.inflate(R.layout.item_text_filter_small, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
