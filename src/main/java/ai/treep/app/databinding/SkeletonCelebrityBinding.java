/*
 * Binds the skeleton_celebrity layout, exposing a top view and three medium views as public
 * fields. inflate creates the tree and passes it to bind, which requires all four views to be
 * present and the root to be a ConstraintLayout.
 */
package ai.treep.app.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import l.b0.a;

public final class SkeletonCelebrityBinding implements a {
    @NonNull
    public final View medium1View;
    @NonNull
    public final View medium2View;
    @NonNull
    public final View medium3View;
    @NonNull
    public final View topView;

    public SkeletonCelebrityBinding(@NonNull ConstraintLayout rootView, @NonNull View medium1View, @NonNull View medium2View, @NonNull View medium3View, @NonNull View topView) {
        this.medium1View = medium1View;
        this.medium2View = medium2View;
        this.medium3View = medium3View;
        this.topView = topView;
    }

    @NonNull
    public static SkeletonCelebrityBinding bind(@NonNull View rootView) {
        // Checks proceed medium1View, medium2View, medium3View, then topView, with id tracking the
        // current one. If medium2View is missing, the exception names R.id.medium2View and the
        // later two are never looked up.
        int id = R.id.medium1View;
        View medium1View = rootView.findViewById(R.id.medium1View);
        if (medium1View != null) {
            id = R.id.medium2View;
            View medium2View = rootView.findViewById(R.id.medium2View);
            if (medium2View != null) {
                id = R.id.medium3View;
                View medium3View = rootView.findViewById(R.id.medium3View);
                if (medium3View != null) {
                    id = R.id.topView;
                    View topView = rootView.findViewById(R.id.topView);
                    if (topView != null) {
                        return new SkeletonCelebrityBinding((ConstraintLayout) rootView, medium1View, medium2View, medium3View, topView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static SkeletonCelebrityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkeletonCelebrityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view manually keeps the inflated root as the
        // object handed to bind. parent must be non-null whenever attachToParent is true, since
        // addView is called on it.
        View root = inflater.inflate(R.layout.skeleton_celebrity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
