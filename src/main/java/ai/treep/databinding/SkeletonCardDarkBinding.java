/*
 * Builds a typed holder over the views of the dark skeleton card layout. Both inflate overloads
 * inflate the layout and then call bind, and callers can also pass an already inflated root
 * straight to bind. bind checks each required child id in a fixed order. It then either constructs
 * the binding or throws a NullPointerException that names the first id for which no view came
 * back. After construction the binding exposes three views as final public fields: the avatar
 * frame, the background and the image frame.
 */
package ai.treep.databinding;

import androidx.annotation.NonNull;
import androidx.legacy.widget.Space;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ai.treep.R;
import ai.treep.app.ui.view.IdeaBarView;
import ai.treep.app.ui.view.RoundedImageView;

import k5.a_2;

import app.ideas.core.h_2;

/**
 * View binding for the <em>skeleton_card_dark.xml</em> layout.
 */
public final class SkeletonCardDarkBinding implements a_2 {
    /**
     * Child view that bind found under R.id.avatarFrameView; it is final, so it refers to the same
     * view for the whole life of the binding.
     */
    public final View avatarFrameView;

    /**
     * Child view that bind found under R.id.backgroundView.
     */
    public final View backgroundView;

    /**
     * Child view that bind found under R.id.imageFrameView.
     */
    public final View imageFrameView;

    /**
     * Takes the root and then every child that bind located, in bind's lookup order. bind passes
     * the same ConstraintLayout twice, as rootView and as skeletonCard, because the root view is
     * itself the card container.
     */
    public SkeletonCardDarkBinding(ConstraintLayout rootView,
            View avatarFrameView, RoundedImageView avatarView, View backgroundView,
            Space bottomSpace, AppCompatTextView briefTextViewFrame,
            AppCompatTextView briefTextViewFrame1, AppCompatTextView briefTextViewStub,
            ConstraintLayout skeletonCard, IdeaBarView ideaBarView, View imageFrameView,
            AppCompatImageView imageView, AppCompatTextView nameTextViewFrame,
            AppCompatTextView nameTextViewStub, AppCompatTextView tagTextViewFrame,
            AppCompatTextView tagTextViewFrame1, AppCompatTextView tagTextViewStub,
            Space topSpace) {
        this.avatarFrameView = avatarFrameView;
        this.backgroundView = backgroundView;
        this.imageFrameView = imageFrameView;
    }

    /**
     * Each lookup is nested inside the previous null check, so the method returns only when all
     * sixteen child ids yield a view. A view that is found but has the wrong class fails its cast
     * with a ClassCastException instead of the missing-view error.
     */
    public static @NonNull SkeletonCardDarkBinding bind(@NonNull View rootView) {
        // id of the view being looked up, reported when it is missing
        int id = R.id.avatarFrameView;
        View avatarFrameView = h_2.g(rootView, R.id.avatarFrameView);
        if (avatarFrameView != null) {
            // id is set before each lookup, so a null result falls through to the throw with id
            // still naming that view. For example, if avatarFrameView is found but avatarView is
            // not, the message ends with the avatarView resource name.
            id = R.id.avatarView;
            RoundedImageView avatarView = (RoundedImageView) h_2.g(rootView, R.id.avatarView);
            if (avatarView != null) {
                id = R.id.backgroundView;
                View backgroundView = h_2.g(rootView, R.id.backgroundView);
                if (backgroundView != null) {
                    id = R.id.bottomSpace;
                    Space bottomSpace = (Space) h_2.g(rootView, R.id.bottomSpace);
                    if (bottomSpace != null) {
                        id = R.id.briefTextViewFrame;
                        AppCompatTextView briefTextViewFrame = (AppCompatTextView) h_2.g(rootView, R.id.briefTextViewFrame);
                        if (briefTextViewFrame != null) {
                            id = R.id.briefTextViewFrame1;
                            AppCompatTextView briefTextViewFrame1 = (AppCompatTextView) h_2.g(rootView, R.id.briefTextViewFrame1);
                            if (briefTextViewFrame1 != null) {
                                id = R.id.briefTextViewStub;
                                AppCompatTextView briefTextViewStub = (AppCompatTextView) h_2.g(rootView, R.id.briefTextViewStub);
                                if (briefTextViewStub != null) {
                                    // The root is cast only after the first seven lookups succeed.
                                    // A root that is not a ConstraintLayout raises a
                                    // ClassCastException here, but if any of those seven views is
                                    // missing, the missing-view exception comes first.
                                    ConstraintLayout skeletonCard = (ConstraintLayout) rootView;
                                    id = R.id.idea_bar_view;
                                    IdeaBarView ideaBarView = (IdeaBarView) h_2.g(rootView, R.id.idea_bar_view);
                                    if (ideaBarView != null) {
                                        id = R.id.imageFrameView;
                                        View imageFrameView = h_2.g(rootView, R.id.imageFrameView);
                                        if (imageFrameView != null) {
                                            id = R.id.imageView;
                                            AppCompatImageView imageView = (AppCompatImageView) h_2.g(rootView, R.id.imageView);
                                            if (imageView != null) {
                                                id = R.id.nameTextViewFrame;
                                                AppCompatTextView nameTextViewFrame = (AppCompatTextView) h_2.g(rootView, R.id.nameTextViewFrame);
                                                if (nameTextViewFrame != null) {
                                                    id = R.id.nameTextViewStub;
                                                    AppCompatTextView nameTextViewStub = (AppCompatTextView) h_2.g(rootView, R.id.nameTextViewStub);
                                                    if (nameTextViewStub != null) {
                                                        id = R.id.tagTextViewFrame;
                                                        AppCompatTextView tagTextViewFrame = (AppCompatTextView) h_2.g(rootView, R.id.tagTextViewFrame);
                                                        if (tagTextViewFrame != null) {
                                                            id = R.id.tagTextViewFrame1;
                                                            AppCompatTextView tagTextViewFrame1 = (AppCompatTextView) h_2.g(rootView, R.id.tagTextViewFrame1);
                                                            if (tagTextViewFrame1 != null) {
                                                                id = R.id.tagTextViewStub;
                                                                AppCompatTextView tagTextViewStub = (AppCompatTextView) h_2.g(rootView, R.id.tagTextViewStub);
                                                                if (tagTextViewStub != null) {
                                                                    id = R.id.topSpace;
                                                                    Space topSpace = (Space) h_2.g(rootView, R.id.topSpace);
                                                                    if (topSpace != null) {
                                                                        // Reached only when all sixteen lookups are
                                                                        // non-null. skeletonCard fills both the root slot
                                                                        // and the container slot of the constructor.
                                                                        return new SkeletonCardDarkBinding(skeletonCard,
                                                                                avatarFrameView, avatarView, backgroundView, bottomSpace,
                                                                                briefTextViewFrame, briefTextViewFrame1, briefTextViewStub,
                                                                                skeletonCard, ideaBarView, imageFrameView, imageView,
                                                                                nameTextViewFrame, nameTextViewStub, tagTextViewFrame,
                                                                                tagTextViewFrame1, tagTextViewStub, topSpace);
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
                            }
                        }
                    }
                }
            }
        }
        // Control reaches this point by leaving any of the nested ifs. id then holds the last id
        // assigned, which is the one whose lookup returned null, and getResourceName turns it into
        // a readable package:type/name string for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Passes no parent, so the inflated root gets no LayoutParams from a parent and is not
     * attached anywhere.
     */
    public static @NonNull SkeletonCardDarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    /**
     * Inflates with attachToRoot false even when attachToParent is true, so parent only supplies
     * layout params and the view is then added by hand. parent must be non-null when
     * attachToParent is true, or the addView call throws.
     */
    public static @NonNull SkeletonCardDarkBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.skeleton_card_dark, parent, false);
        if (attachToParent) {
            // The view is added before bind runs, so it stays in parent even if bind then throws
            // for a missing child.
            parent.addView(rootView);
        }
        // A layout that lacks any required id makes this call throw instead of returning a
        // binding.
        return bind(rootView);
    }
}
