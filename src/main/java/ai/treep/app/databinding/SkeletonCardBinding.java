/*
 * Binds the skeleton_card layout, whose ConstraintLayout root holds ten required children: a
 * background, an image frame and border, an image, name and brief texts, two spaces and two
 * containers. bind resolves them one by one and builds the binding only when all ten are found.
 * Five of them stay reachable as public fields: both containers, the background, the image frame
 * and the bottom border. inflate always goes through bind, so an inflated card is checked the same
 * way as one bound from an existing view.
 */
package ai.treep.app.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import l.b0.a;

public final class SkeletonCardBinding implements a {
    @NonNull
    public final FrameLayout additionalContainer;
    @NonNull
    public final View backgroundView;
    @NonNull
    public final View bottomImageBorder;
    @NonNull
    public final FrameLayout clapsContainer;
    @NonNull
    public final View imageFrameView;

    /**
     * Receives every view bind found, in the same order bind looks them up. The root is passed
     * first and must already be cast to ConstraintLayout.
     */
    public SkeletonCardBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout additionalContainer, @NonNull View backgroundView, @NonNull View bottomImageBorder, @NonNull Space bottomSpace, @NonNull AppCompatTextView briefTextView, @NonNull FrameLayout clapsContainer, @NonNull View imageFrameView, @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView nameTextView, @NonNull Space topSpace) {
        this.additionalContainer = additionalContainer;
        this.backgroundView = backgroundView;
        this.bottomImageBorder = bottomImageBorder;
        this.clapsContainer = clapsContainer;
        this.imageFrameView = imageFrameView;
    }

    @NonNull
    public static SkeletonCardBinding bind(@NonNull View rootView) {
        // The lookups form a nested chain in a fixed order, and id is advanced before each
        // findViewById so the fall-through exception reports the first view that failed. For
        // example, a layout missing only topSpace passes nine checks and then throws naming
        // R.id.topSpace.
        int id = R.id.additionalContainer;
        FrameLayout additionalContainer = rootView.findViewById(R.id.additionalContainer);
        if (additionalContainer != null) {
            id = R.id.backgroundView;
            View backgroundView = rootView.findViewById(R.id.backgroundView);
            if (backgroundView != null) {
                id = R.id.bottomImageBorder;
                View bottomImageBorder = rootView.findViewById(R.id.bottomImageBorder);
                if (bottomImageBorder != null) {
                    id = R.id.bottomSpace;
                    Space bottomSpace = rootView.findViewById(R.id.bottomSpace);
                    if (bottomSpace != null) {
                        id = R.id.briefTextView;
                        AppCompatTextView briefTextView = rootView.findViewById(R.id.briefTextView);
                        if (briefTextView != null) {
                            id = R.id.clapsContainer;
                            FrameLayout clapsContainer = rootView.findViewById(R.id.clapsContainer);
                            if (clapsContainer != null) {
                                id = R.id.imageFrameView;
                                View imageFrameView = rootView.findViewById(R.id.imageFrameView);
                                if (imageFrameView != null) {
                                    id = R.id.imageView;
                                    AppCompatImageView imageView = rootView.findViewById(R.id.imageView);
                                    if (imageView != null) {
                                        id = R.id.nameTextView;
                                        AppCompatTextView nameTextView = rootView.findViewById(R.id.nameTextView);
                                        if (nameTextView != null) {
                                            id = R.id.topSpace;
                                            Space topSpace = rootView.findViewById(R.id.topSpace);
                                            if (topSpace != null) {
                                                return new SkeletonCardBinding((ConstraintLayout) rootView, additionalContainer, backgroundView, bottomImageBorder, bottomSpace, briefTextView, clapsContainer, imageFrameView, imageView, nameTextView, topSpace);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the integer ID into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static SkeletonCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkeletonCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is created detached, taking layout params from parent if one is given. It is
        // added to parent only when attachToParent is true.
        View root = inflater.inflate(R.layout.skeleton_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
