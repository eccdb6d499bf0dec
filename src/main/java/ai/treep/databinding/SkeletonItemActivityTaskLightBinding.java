/*
 * Builds a typed holder over the light skeleton activity task layout. Both inflate overloads
 * inflate the layout and call bind, which checks the barrier and five more child ids in order.
 * bind returns a binding when all six are found and otherwise throws a NullPointerException naming
 * the first id that yielded no view. The delimiter view is the binding's only public field.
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
 * View binding for the <em>skeleton_item_activity_task_light.xml</em> layout.
 */
public final class SkeletonItemActivityTaskLightBinding implements a_2 {
    /**
     * Child view that bind found under R.id.delimiterView.
     */
    public final View delimiterView;

    /**
     * Receives the root first, then the barrier and the other children in the order bind looks
     * them up.
     */
    public SkeletonItemActivityTaskLightBinding(ConstraintLayout rootView, Barrier barrier,
            View delimiterView, AppCompatTextView descriptionTextView,
            AppCompatImageView feelingImageView, AppCompatTextView nameTextView,
            AppCompatTextView timeValueTextView) {
        this.delimiterView = delimiterView;
    }

    /**
     * The six lookups are nested null checks, so a missing Barrier fails at the very first step. A
     * found view of the wrong class throws a ClassCastException.
     */
    public static @NonNull SkeletonItemActivityTaskLightBinding bind(@NonNull View rootView) {
        // id of the view being looked up, reported when it is missing
        int id = R.id.barrier;
        Barrier barrier = (Barrier) h_2.g(rootView, R.id.barrier);
        if (barrier != null) {
            id = R.id.delimiterView;
            View delimiterView = h_2.g(rootView, R.id.delimiterView);
            if (delimiterView != null) {
                id = R.id.descriptionTextView;
                AppCompatTextView descriptionTextView = (AppCompatTextView) h_2.g(rootView, R.id.descriptionTextView);
                if (descriptionTextView != null) {
                    id = R.id.feelingImageView;
                    AppCompatImageView feelingImageView = (AppCompatImageView) h_2.g(rootView, R.id.feelingImageView);
                    if (feelingImageView != null) {
                        // id is moved to nameTextView before the call, so a null result here
                        // reports nameTextView even though the feeling image before it was found.
                        id = R.id.nameTextView;
                        AppCompatTextView nameTextView = (AppCompatTextView) h_2.g(rootView, R.id.nameTextView);
                        if (nameTextView != null) {
                            id = R.id.timeValueTextView;
                            AppCompatTextView timeValueTextView = (AppCompatTextView) h_2.g(rootView, R.id.timeValueTextView);
                            if (timeValueTextView != null) {
                                // The root is cast to ConstraintLayout only here, once every child
                                // exists; another root class fails at this point with a
                                // ClassCastException.
                                return new SkeletonItemActivityTaskLightBinding((ConstraintLayout) rootView, barrier,
                                        delimiterView, descriptionTextView, feelingImageView, nameTextView,
                                        timeValueTextView);
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed null check; id still identifies the missing view, which
        // getResourceName turns into a readable name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static @NonNull SkeletonItemActivityTaskLightBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    /**
     * Inflates unattached and then adds the view manually, so parent must be non-null when
     * attachToParent is true.
     */
    public static @NonNull SkeletonItemActivityTaskLightBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.skeleton_item_activity_task_light, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // A layout that lacks any of the six required ids makes this call throw.
        return bind(rootView);
    }
}
