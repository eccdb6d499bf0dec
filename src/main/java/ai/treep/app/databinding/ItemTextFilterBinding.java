/*
 * Binds item_text_filter, made of a FrameLayout root and one required AppCompatTextView with ID
 * textView, and throws if that child is missing.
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

public final class ItemTextFilterBinding implements a {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView textView;

    public ItemTextFilterBinding(@NonNull FrameLayout frameLayout, @NonNull AppCompatTextView appCompatTextView) {
        this.rootView = frameLayout;
        this.textView = appCompatTextView;
    }

    @NonNull
    public static ItemTextFilterBinding bind(@NonNull View view) {
        // With a single lookup there is no id tracker, and the throw names R.id.textView directly.
        // The root cast to FrameLayout comes only after this lookup succeeds.
        AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.textView);
        if (appCompatTextView != null) {
            return new ItemTextFilterBinding((FrameLayout) view, appCompatTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.textView)));
    }

    @NonNull
    public static ItemTextFilterBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemTextFilterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent set to true requires a non-null viewGroup. Otherwise the parent only
        // supplies layout params for the root.
        View inflate = layoutInflater.inflate(R.layout.item_text_filter, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
