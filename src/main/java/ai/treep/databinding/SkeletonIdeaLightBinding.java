/*
 * Builds a typed holder over the light skeleton idea layout. Both inflate overloads produce the
 * root and hand it to bind, which checks four child ids in turn. bind returns a binding when all
 * four yield views, or throws a NullPointerException naming the first missing one. The binding
 * exposes the additional and likes containers as final public fields.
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
 * View binding for the <em>skeleton_idea_light.xml</em> layout.
 */
public final class SkeletonIdeaLightBinding implements a_2 {
    /**
     * FrameLayout that bind found under R.id.additionalContainer.
     */
    public final FrameLayout additionalContainer;

    /**
     * FrameLayout that bind found under R.id.likesContainer.
     */
    public final FrameLayout likesContainer;

    /**
     * The same root ConstraintLayout arrives as both rootView and idea, since bind uses the root
     * as the idea container.
     */
    public SkeletonIdeaLightBinding(ConstraintLayout rootView,
            FrameLayout additionalContainer, AppCompatTextView descriptionTextView,
            FrameLayout likesContainer, AppCompatTextView nameTextView, ConstraintLayout idea) {
        this.additionalContainer = additionalContainer;
        this.likesContainer = likesContainer;
    }

    /**
     * The four lookups are nested null checks, so the method returns only when every one succeeds.
     * A wrong view class throws a ClassCastException at its cast.
     */
    public static @NonNull SkeletonIdeaLightBinding bind(@NonNull View rootView) {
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
                        // A root that is not a ConstraintLayout throws a ClassCastException here,
                        // and only after all four children exist.
                        ConstraintLayout idea = (ConstraintLayout) rootView;
                        return new SkeletonIdeaLightBinding(idea, additionalContainer, descriptionTextView,
                                likesContainer, nameTextView, idea);
                    }
                }
            }
        }
        // id holds whichever lookup came back null; for example, a missing likesContainer produces
        // a message ending in its resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static @NonNull SkeletonIdeaLightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    /**
     * attachToRoot is false, so parent only supplies layout params; attaching happens via addView
     * and needs a non-null parent.
     */
    public static @NonNull SkeletonIdeaLightBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.skeleton_idea_light, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // A layout missing any of the four ids makes this call throw.
        return bind(rootView);
    }
}
