/*
 * Builds a typed holder over the dark skeleton activity task layout. The inflate overloads inflate
 * the layout and delegate to bind. bind checks six child ids in a fixed order, starting with a
 * constraint Barrier, and returns a binding only when all six yield views. Otherwise it throws a
 * NullPointerException naming the first missing id. The binding keeps the delimiter view as its
 * single public field.
 */
package ai.treep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import ai.treep.R;

import k5.a_2;

import app.ideas.core.h_2;

/**
 * View binding for the <em>skeleton_item_activity_task_dark.xml</em> layout.
 */
public final class SkeletonItemActivityTaskDarkBinding implements a_2 {
    /**
     * Child view that bind found under R.id.delimiterView.
     */
    public final View delimiterView;

    /**
     * Takes the root and the six children in bind's lookup order, starting with the barrier.
     */
    public SkeletonItemActivityTaskDarkBinding(ConstraintLayout rootView, Barrier barrier,
            View delimiterView, AppCompatTextView descriptionTextView,
            AppCompatImageView feelingImageView, AppCompatTextView nameTextView,
            AppCompatTextView timeValueTextView) {
        this.delimiterView = delimiterView;
    }

    /**
     * Even the Barrier, a helper used by ConstraintLayout for positioning, is required here, so a
     * layout without R.id.barrier fails at the first check. A view of an unexpected class throws a
     * ClassCastException at its cast.
     */
    public static @NonNull SkeletonItemActivityTaskDarkBinding bind(@NonNull View rootView) {
        // id of the view being looked up, reported when it is missing
        int id = R.id.barrier;
        Barrier barrier = (Barrier) h_2.g(rootView, R.id.barrier);
        if (barrier != null) {
            id = R.id.delimiterView;
            View delimiterView = h_2.g(rootView, R.id.delimiterView);
            if (delimiterView != null) {
                // If this lookup returns null, id already names descriptionTextView, so the
                // exception points at it rather than at the delimiter found before it.
                id = R.id.descriptionTextView;
                AppCompatTextView descriptionTextView = (AppCompatTextView) h_2.g(rootView, R.id.descriptionTextView);
                if (descriptionTextView != null) {
                    id = R.id.feelingImageView;
                    AppCompatImageView feelingImageView = (AppCompatImageView) h_2.g(rootView, R.id.feelingImageView);
                    if (feelingImageView != null) {
                        id = R.id.nameTextView;
                        AppCompatTextView nameTextView = (AppCompatTextView) h_2.g(rootView, R.id.nameTextView);
                        if (nameTextView != null) {
                            id = R.id.timeValueTextView;
                            AppCompatTextView timeValueTextView = (AppCompatTextView) h_2.g(rootView, R.id.timeValueTextView);
                            if (timeValueTextView != null) {
                                // The root is cast only inside this constructor call, after all
                                // six lookups succeed. A non-ConstraintLayout root therefore fails
                                // with a ClassCastException only when every child exists.
                                return new SkeletonItemActivityTaskDarkBinding((ConstraintLayout) rootView, barrier,
                                        delimiterView, descriptionTextView, feelingImageView, nameTextView,
                                        timeValueTextView);
                            }
                        }
                    }
                }
            }
        }
        // id names the view whose lookup returned null, and getResourceName turns it into a
        // readable resource name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static @NonNull SkeletonItemActivityTaskDarkBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    /**
     * The layout is inflated unattached and then attached with addView, so attachToParent true
     * requires a non-null parent.
     */
    public static @NonNull SkeletonItemActivityTaskDarkBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.skeleton_item_activity_task_dark, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // Throws if any of the six required ids is missing from the inflated layout.
        return bind(rootView);
    }
}
