/*
 * Wraps the root LinearLayout of the skeleton_achievements layout, either by inflating it or by
 * binding an existing view. Both inflate overloads end in bind, which only casts the root and
 * keeps it for getRoot.
 */
package ai.treep.app.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class SkeletonAchievementsBinding implements ViewBinding {

    public SkeletonAchievementsBinding(@NonNull LinearLayout rootView) {
        this.root = rootView;
    }

    private final LinearLayout root;

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SkeletonAchievementsBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new SkeletonAchievementsBinding((LinearLayout) rootView);
    }

    @NonNull
    public static SkeletonAchievementsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkeletonAchievementsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater size the root from the parent's layout
        // params without attaching it. Attaching happens below only when asked, so parent must be
        // non-null in that case.
        View root = inflater.inflate(R.layout.skeleton_achievements, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
