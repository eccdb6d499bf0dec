/*
 * Builds a typed holder over the views of the light skeleton card layout. The two inflate
 * overloads inflate the layout and pass its root to bind, and bind can also be called directly on
 * a root that is already inflated. bind checks sixteen child ids one after another and returns a
 * binding only when every one yields a view. Otherwise it throws a NullPointerException naming the
 * first id that came back empty. Once built, the binding keeps the avatar frame, background and
 * image frame views as final public fields.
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
 * View binding for the <em>skeleton_card_light.xml</em> layout.
 */
public final class SkeletonCardLightBinding implements a_2 {
    /**
     * Child view that bind found under R.id.avatarFrameView; it is assigned once in the
     * constructor and never changes.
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
     * Receives the root followed by the children in bind's lookup order. The root appears twice,
     * as rootView and as skeletonCard, because bind hands in the same ConstraintLayout for both.
     */
    public SkeletonCardLightBinding(ConstraintLayout rootView,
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
     * The nested null checks make the lookup order fixed: avatar views, background, spaces, brief
     * texts, idea bar, image, name, tag and top space. The method returns only when every check
     * passes, and a found view of an unexpected class throws a ClassCastException at its cast.
     */
    public static @NonNull SkeletonCardLightBinding bind(@NonNull View rootView) {
        // id of the view being looked up, reported when it is missing
        int id = R.id.avatarFrameView;
        View avatarFrameView = h_2.g(rootView, R.id.avatarFrameView);
        if (avatarFrameView != null) {
            // Assigning id just before the lookup keeps the error accurate. If this lookup returns
            // null, the exception reports avatarView rather than the avatarFrameView found one
            // step earlier.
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
                                    // The root cast sits after the seventh lookup, so a root of
                                    // another class only causes a ClassCastException once the
                                    // first seven children have been found.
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
                                                                        // Runs only when all sixteen lookups are non-null;
                                                                        // the root is supplied both as the binding root and
                                                                        // as skeletonCard.
                                                                        return new SkeletonCardLightBinding(skeletonCard,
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
        // Every failed null check ends here with id naming the view that was not found.
        // getResourceName turns that int into a package:type/name string for the exception
        // message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * With a null parent, no LayoutParams are derived from a container and the root is left
     * unattached.
     */
    public static @NonNull SkeletonCardLightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    /**
     * parent is used only for layout params during inflation, because attachToRoot is false;
     * attaching is done afterwards through addView. Passing true with a null parent throws at
     * addView.
     */
    public static @NonNull SkeletonCardLightBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.skeleton_card_light, parent, false);
        if (attachToParent) {
            // The view is attached before bind validates it, so a failing bind still leaves the
            // view inside parent.
            parent.addView(rootView);
        }
        // Any missing required id makes this call throw, so callers never receive a partly filled
        // binding.
        return bind(rootView);
    }
}
