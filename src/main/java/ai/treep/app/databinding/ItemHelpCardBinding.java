/*
 * Inflates item_help_card, a ConstraintLayout card with an animated image, text views and four
 * edge overlays, and binds its children to fields. inflate creates the view tree and passes it to
 * bind. bind looks up fourteen IDs one after another and stops at the first missing one with a
 * NullPointerException that names it. Only when every lookup succeeds does it call the
 * constructor, which copies the views callers need into final fields.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import l.b0.a;

public final class ItemHelpCardBinding implements a {
    /**
     * Both backgroundView and imageFrameView are typed as plain View, so their lookups below carry
     * no cast and accept any view type.
     */
    @NonNull
    public final View backgroundView;
    /**
     * The four overlay FrameLayouts are looked up under snake_case IDs: bottom_overlay,
     * left_overlay, right_overlay and top_overlay. The card's other views use camelCase IDs.
     */
    @NonNull
    public final FrameLayout bottomOverlay;
    @NonNull
    public final AppCompatTextView descriptionTextView;
    @NonNull
    public final View imageFrameView;
    /**
     * This field is typed as LottieAnimationView from the Lottie library, not as an AppCompat
     * image view.
     */
    @NonNull
    public final LottieAnimationView imageView;
    @NonNull
    public final FrameLayout labelContainer;
    @NonNull
    public final FrameLayout leftOverlay;
    @NonNull
    public final AppCompatTextView nameTextView;
    @NonNull
    public final AppCompatTextView nextTextView;
    @NonNull
    public final FrameLayout rightOverlay;
    @NonNull
    public final FrameLayout topOverlay;

    /**
     * bind passes the same ConstraintLayout as both rootView and rootView2. The constructor keeps
     * eleven views as fields and stores none for the root, bottomSpace, labelTextView or topSpace.
     * Those four must still exist for bind to succeed.
     */
    public ItemHelpCardBinding(@NonNull ConstraintLayout rootView, @NonNull View backgroundView, @NonNull FrameLayout bottomOverlay, @NonNull Space bottomSpace, @NonNull ConstraintLayout rootView2, @NonNull AppCompatTextView descriptionTextView, @NonNull View imageFrameView, @NonNull LottieAnimationView imageView, @NonNull FrameLayout labelContainer, @NonNull AppCompatTextView labelTextView, @NonNull FrameLayout leftOverlay, @NonNull AppCompatTextView nameTextView, @NonNull AppCompatTextView nextTextView, @NonNull FrameLayout rightOverlay, @NonNull FrameLayout topOverlay, @NonNull Space topSpace) {
        this.backgroundView = backgroundView;
        this.bottomOverlay = bottomOverlay;
        this.descriptionTextView = descriptionTextView;
        this.imageFrameView = imageFrameView;
        this.imageView = imageView;
        this.labelContainer = labelContainer;
        this.leftOverlay = leftOverlay;
        this.nameTextView = nameTextView;
        this.nextTextView = nextTextView;
        this.rightOverlay = rightOverlay;
        this.topOverlay = topOverlay;
    }

    @NonNull
    public static ItemHelpCardBinding bind(@NonNull View rootView) {
        // i tracks the ID of the lookup in progress so the failure path can name it. The order is:
        // backgroundView, bottom_overlay, bottomSpace, descriptionTextView, imageFrameView,
        // imageView, labelContainer, labelTextView, left_overlay, nameTextView, nextTextView,
        // right_overlay, top_overlay and topSpace.
        int i = R.id.backgroundView;
        View backgroundView = rootView.findViewById(R.id.backgroundView);
        if (backgroundView != null) {
            i = R.id.bottom_overlay;
            FrameLayout bottomOverlay = (FrameLayout) rootView.findViewById(R.id.bottom_overlay);
            if (bottomOverlay != null) {
                i = R.id.bottomSpace;
                Space bottomSpace = (Space) rootView.findViewById(R.id.bottomSpace);
                if (bottomSpace != null) {
                    // The root cast sits after the first three lookups. A root that is not a
                    // ConstraintLayout throws a ClassCastException only once backgroundView,
                    // bottom_overlay and bottomSpace have been found, before any later view is
                    // checked.
                    ConstraintLayout rootView2 = (ConstraintLayout) rootView;
                    i = R.id.descriptionTextView;
                    AppCompatTextView descriptionTextView = (AppCompatTextView) rootView.findViewById(R.id.descriptionTextView);
                    if (descriptionTextView != null) {
                        i = R.id.imageFrameView;
                        View imageFrameView = rootView.findViewById(R.id.imageFrameView);
                        if (imageFrameView != null) {
                            i = R.id.imageView;
                            LottieAnimationView imageView = (LottieAnimationView) rootView.findViewById(R.id.imageView);
                            if (imageView != null) {
                                i = R.id.labelContainer;
                                FrameLayout labelContainer = (FrameLayout) rootView.findViewById(R.id.labelContainer);
                                if (labelContainer != null) {
                                    i = R.id.labelTextView;
                                    AppCompatTextView labelTextView = (AppCompatTextView) rootView.findViewById(R.id.labelTextView);
                                    if (labelTextView != null) {
                                        i = R.id.left_overlay;
                                        FrameLayout leftOverlay = (FrameLayout) rootView.findViewById(R.id.left_overlay);
                                        if (leftOverlay != null) {
                                            i = R.id.nameTextView;
                                            AppCompatTextView nameTextView = (AppCompatTextView) rootView.findViewById(R.id.nameTextView);
                                            if (nameTextView != null) {
                                                i = R.id.nextTextView;
                                                AppCompatTextView nextTextView = (AppCompatTextView) rootView.findViewById(R.id.nextTextView);
                                                if (nextTextView != null) {
                                                    i = R.id.right_overlay;
                                                    FrameLayout rightOverlay = (FrameLayout) rootView.findViewById(R.id.right_overlay);
                                                    if (rightOverlay != null) {
                                                        i = R.id.top_overlay;
                                                        FrameLayout topOverlay = (FrameLayout) rootView.findViewById(R.id.top_overlay);
                                                        if (topOverlay != null) {
                                                            i = R.id.topSpace;
                                                            Space topSpace = (Space) rootView.findViewById(R.id.topSpace);
                                                            if (topSpace != null) {
                                                                // rootView2 fills both root parameters, and the two
                                                                // Space views and labelTextView are passed even
                                                                // though no field keeps them.
                                                                return new ItemHelpCardBinding(rootView2, backgroundView, bottomOverlay, bottomSpace, rootView2, descriptionTextView, imageFrameView, imageView, labelContainer, labelTextView, leftOverlay, nameTextView, nextTextView, rightOverlay, topOverlay, topSpace);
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
        // getResourceName returns the full package:type/entry form. For example, if every view up
        // to left_overlay is found but nameTextView is missing, i is R.id.nameTextView, and the
        // message ends with that resource's full name.
        String resources = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resources));
    }

    @NonNull
    public static ItemHelpCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHelpCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // parent only supplies layout params during inflation. Adding to it happens here when
        // attachToRoot is true and requires a non-null parent.
        View root = inflater.inflate(R.layout.item_help_card, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }
}
