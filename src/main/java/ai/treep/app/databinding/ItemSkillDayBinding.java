/*
 * Binds the item_skill_day layout by taking its ConstraintLayout root and requiring the imageView
 * and textView children. It throws a NullPointerException naming whichever child is missing first.
 */
package ai.treep.app.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import l.b0.a;

public final class ItemSkillDayBinding implements a {
    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView textView;

    /**
     * rootView receives the second argument. bind passes the same root object for both
     * ConstraintLayout parameters.
     */
    public ItemSkillDayBinding(@NonNull ConstraintLayout view, @NonNull ConstraintLayout view2, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView) {
        this.rootView = view2;
        this.imageView = appCompatImageView;
        this.textView = appCompatTextView;
    }

    @NonNull
    public static ItemSkillDayBinding bind(@NonNull View view) {
        // This cast comes before any lookup, so a root of the wrong type fails with
        // ClassCastException before any missing-child check runs.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // id tracks the lookup in progress. For example, if imageView is found but textView is
        // not, the message names textView.
        int id = R.id.imageView;
        AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.imageView);
        if (appCompatImageView != null) {
            id = R.id.textView;
            AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.textView);
            if (appCompatTextView != null) {
                return new ItemSkillDayBinding((ConstraintLayout) view, constraintLayout, appCompatImageView, appCompatTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemSkillDayBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemSkillDayBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent here only supplies layout params for the root. Attaching needs a non-null
        // viewGroup, and bind runs after the attach.
        View inflate = layoutInflater.inflate(R.layout.item_skill_day, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
