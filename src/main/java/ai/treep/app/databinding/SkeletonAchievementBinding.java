/*
 * inflate creates the skeleton_achievement layout detached, adds it to a parent when asked, and
 * passes it to bind. bind checks dateTextView, descriptionTextView and progressTextView in that
 * order, throwing a NullPointerException naming the first one absent. It then casts the root to
 * LinearLayout and builds the binding.
 */
package ai.treep.app.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for skeleton_achievement. It keeps only its root, and bind fails unless the three text
 * views exist.
 */
public final class SkeletonAchievementBinding implements ViewBinding {

    public SkeletonAchievementBinding(@NonNull LinearLayout linearLayout, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView3) {
        this.root = linearLayout;
    }

    private final LinearLayout root;

    /**
     * The return type is narrowed to LinearLayout, so callers need no cast.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SkeletonAchievementBinding bind(@NonNull View view) {
        // id tracks the lookup in progress. If descriptionTextView is missing, the message names
        // it and progressTextView is never looked up.
        int id = R.id.dateTextView;
        AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.dateTextView);
        if (appCompatTextView != null) {
            id = R.id.descriptionTextView;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(R.id.descriptionTextView);
            if (appCompatTextView2 != null) {
                id = R.id.progressTextView;
                AppCompatTextView appCompatTextView3 = (AppCompatTextView) view.findViewById(R.id.progressTextView);
                if (appCompatTextView3 != null) {
                    // The root cast comes after the three checks, so a non-LinearLayout root
                    // throws ClassCastException only when all three children exist.
                    return new SkeletonAchievementBinding((LinearLayout) view, appCompatTextView, appCompatTextView2, appCompatTextView3);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static SkeletonAchievementBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SkeletonAchievementBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent set to true needs a non-null viewGroup, and bind runs after the root is
        // attached.
        View inflate = layoutInflater.inflate(R.layout.skeleton_achievement, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
