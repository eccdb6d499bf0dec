/*
 * Builds a typed holder over the dark skeleton idea layout. The inflate overloads inflate the
 * layout and delegate to bind, which checks four child ids in order. bind either returns a binding
 * or throws a NullPointerException naming the first missing id. The binding keeps the additional
 * and likes FrameLayout containers as final public fields.
 */
package ai.treep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ai.treep.R;

import k5.a_2;

import app.ideas.core.h_2;

/**
 * View binding for the <em>skeleton_idea_dark.xml</em> layout.
 */
public final class SkeletonIdeaDarkBinding implements a_2 {
    /**
     * FrameLayout that bind found under R.id.additionalContainer.
     */
    public final FrameLayout additionalContainer;

    /**
     * FrameLayout that bind found under R.id.likesContainer.
     */
    public final FrameLayout likesContainer;

    /**
     * bind passes the root ConstraintLayout twice, as rootView and as idea, because the root is
     * the idea container itself.
     */
    public SkeletonIdeaDarkBinding(ConstraintLayout rootView,
            FrameLayout additionalContainer, AppCompatTextView descriptionTextView,
            FrameLayout likesContainer, AppCompatTextView nameTextView, ConstraintLayout idea) {
        this.additionalContainer = additionalContainer;
        this.likesContainer = likesContainer;
    }

    /**
     * Returns only when all four lookups are non-null. A found view that is not of the cast type
     * throws a ClassCastException.
     */
    public static @NonNull SkeletonIdeaDarkBinding bind(@NonNull View rootView) {
        // id of the view being looked up, reported when it is missing
        int id = R.id.additionalContainer;
        FrameLayout additionalContainer = (FrameLayout) h_2.g(rootView, R.id.additionalContainer);
        if (additionalContainer != null) {
            id = R.id.descriptionTextView;
            AppCompatTextView descriptionTextView = (AppCompatTextView) h_2.g(rootView, R.id.descriptionTextView);
            if (descriptionTextView != null) {
                id = R.id.likesContainer;
                FrameLayout likesContainer = (FrameLayout) h_2.g(rootView, R.id.likesContainer);
                if (likesContainer != null) {
                    id = R.id.nameTextView;
                    AppCompatTextView nameTextView = (AppCompatTextView) h_2.g(rootView, R.id.nameTextView);
                    if (nameTextView != null) {
                        // The root is cast only after all four children are found, so a
                        // non-ConstraintLayout root fails here with a ClassCastException.
                        ConstraintLayout idea = (ConstraintLayout) rootView;
                        return new SkeletonIdeaDarkBinding(idea, additionalContainer, descriptionTextView,
                                likesContainer, nameTextView, idea);
                    }
                }
            }
        }
        // id names the lookup that returned null. For example, if descriptionTextView is missing,
        // the message carries its resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static @NonNull SkeletonIdeaDarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    /**
     * Inflates without attaching and then attaches with addView, so parent must be non-null
     * whenever attachToParent is true.
     */
    public static @NonNull SkeletonIdeaDarkBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.skeleton_idea_dark, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // Throws if the inflated layout lacks any of the four required ids.
        return bind(rootView);
    }
}
