/*
 * Wraps the ConstraintLayout root of the skeleton_skill_map layout and returns it from getRoot. No
 * child views are looked up, so bind succeeds for any non-null ConstraintLayout.
 */
package ai.treep.app.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class SkeletonSkillMapBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public SkeletonSkillMapBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SkeletonSkillMapBinding bind(@NonNull View rootView) {
        // A null root throws NullPointerException naming rootView. A root of another type throws
        // ClassCastException at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new SkeletonSkillMapBinding((ConstraintLayout) rootView);
    }

    @NonNull
    public static SkeletonSkillMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkeletonSkillMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and added to parent only when attachToParent is true,
        // which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.skeleton_skill_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
