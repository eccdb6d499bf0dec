/*
 * Binds the skeleton_activity layout: inflate builds the view tree and hands it to bind, which
 * looks up four child views by ID in a fixed order and stops at the first missing one. The two
 * FrameLayout containers are exposed as public fields. The root must be a ConstraintLayout or the
 * cast in bind fails.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import l.b0.a;

public final class SkeletonActivityBinding implements a {
    @NonNull
    public final FrameLayout additionalContainer;
    @NonNull
    public final FrameLayout clapsContainer;

    public SkeletonActivityBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout additionalContainer, @NonNull FrameLayout clapsContainer, @NonNull AppCompatTextView descriptionTextView, @NonNull AppCompatTextView nameTextView, @NonNull ConstraintLayout rootView2) {
        this.additionalContainer = additionalContainer;
        this.clapsContainer = clapsContainer;
    }

    @NonNull
    public static SkeletonActivityBinding bind(@NonNull View rootView) {
        // id always holds the ID currently being looked up, so when a lookup returns null the
        // exception below names that exact view. For example, if clapsContainer is absent, id is
        // R.id.clapsContainer when the chain falls through.
        int id = R.id.additionalContainer;
        FrameLayout additionalContainer = rootView.findViewById(R.id.additionalContainer);
        if (additionalContainer != null) {
            id = R.id.clapsContainer;
            FrameLayout clapsContainer = rootView.findViewById(R.id.clapsContainer);
            if (clapsContainer != null) {
                id = R.id.descriptionTextView;
                AppCompatTextView descriptionTextView = rootView.findViewById(R.id.descriptionTextView);
                if (descriptionTextView != null) {
                    id = R.id.nameTextView;
                    AppCompatTextView nameTextView = rootView.findViewById(R.id.nameTextView);
                    if (nameTextView != null) {
                        ConstraintLayout rootView2 = (ConstraintLayout) rootView;
                        return new SkeletonActivityBinding((ConstraintLayout) rootView, additionalContainer, clapsContainer, descriptionTextView, nameTextView, rootView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static SkeletonActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkeletonActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflating so that bind always runs on the inflated root
        // itself. With attachToParent true and a null parent, addView throws.
        View root = inflater.inflate(R.layout.skeleton_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
