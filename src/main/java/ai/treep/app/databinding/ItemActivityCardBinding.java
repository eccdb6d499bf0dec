/*
 * Inflates item_activity_card and binds the card's image, name and brief texts, label, activity
 * bar, rewound container, and four edge overlays with their two labels. inflate hands the root to
 * bind, which walks twenty ids in a fixed order, each check nested inside the previous success,
 * and builds the binding only when every one resolves. Several resource ids differ from their
 * field names, for example bottom_overlay feeds bottomOverlay, so search by id when tracing a
 * field into the layout. The constructor copies its arguments into final fields that never change
 * afterwards.
 */
package ai.treep.app.databinding;

import ai.treep.R;
import ai.treep.app.ui.view.ActivityBarView;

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

public final class ItemActivityCardBinding implements a {
    @NonNull
    public final ActivityBarView activityBarView;
    @NonNull
    public final View backgroundView;
    @NonNull
    public final View bottomImageBorder;
    /**
     * Found under R.id.bottom_overlay, not under an id matching this field name.
     */
    @NonNull
    public final FrameLayout bottomOverlay;
    @NonNull
    public final AppCompatTextView briefTextView;
    @NonNull
    public final View imageFrameView;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final FrameLayout labelContainer;
    @NonNull
    public final AppCompatTextView labelTextView;
    /**
     * Found under R.id.left_overlay.
     */
    @NonNull
    public final FrameLayout leftOverlay;
    @NonNull
    public final AppCompatTextView nameTextView;
    @NonNull
    public final FrameLayout rewoundContainer;
    /**
     * Found under R.id.right_overlay.
     */
    @NonNull
    public final FrameLayout rightOverlay;
    /**
     * Found under R.id.top_overlay.
     */
    @NonNull
    public final FrameLayout topOverlay;
    /**
     * Found under R.id.tvLeftOverlayLabel, so the exception message uses that name when it is
     * absent.
     */
    @NonNull
    public final AppCompatTextView leftOverlayLabel;
    /**
     * Found under R.id.tvRightOverlayLabel, which is the last id bind checks.
     */
    @NonNull
    public final AppCompatTextView rightOverlayLabel;

    /**
     * Arguments follow the lookup order in bind, not the field order. bind passes the root twice,
     * as rootView and as rootLayout. The Space and stub text views must exist in the layout for
     * bind to reach this constructor.
     */
    public ItemActivityCardBinding(@NonNull ConstraintLayout rootView, @NonNull ActivityBarView activityBarView, @NonNull View backgroundView, @NonNull View bottomImageBorder, @NonNull FrameLayout bottomOverlay, @NonNull Space bottomSpace, @NonNull AppCompatTextView briefTextView, @NonNull AppCompatTextView briefTextViewStub, @NonNull ConstraintLayout rootLayout, @NonNull View imageFrameView, @NonNull AppCompatImageView imageView, @NonNull FrameLayout labelContainer, @NonNull AppCompatTextView labelTextView, @NonNull FrameLayout leftOverlay, @NonNull AppCompatTextView nameTextView, @NonNull AppCompatTextView nameTextViewStub, @NonNull FrameLayout rewoundContainer, @NonNull FrameLayout rightOverlay, @NonNull FrameLayout topOverlay, @NonNull Space topSpace, @NonNull AppCompatTextView leftOverlayLabel, @NonNull AppCompatTextView rightOverlayLabel) {
        this.activityBarView = activityBarView;
        this.backgroundView = backgroundView;
        this.bottomImageBorder = bottomImageBorder;
        this.bottomOverlay = bottomOverlay;
        this.briefTextView = briefTextView;
        this.imageFrameView = imageFrameView;
        this.imageView = imageView;
        this.labelContainer = labelContainer;
        this.labelTextView = labelTextView;
        this.leftOverlay = leftOverlay;
        this.nameTextView = nameTextView;
        this.rewoundContainer = rewoundContainer;
        this.rightOverlay = rightOverlay;
        this.topOverlay = topOverlay;
        this.leftOverlayLabel = leftOverlayLabel;
        this.rightOverlayLabel = rightOverlayLabel;
    }

    @NonNull
    public static ItemActivityCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, leaving the caller to add the returned tree
        // to a hierarchy.
        return ItemActivityCardBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ItemActivityCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. A given parent only supplies layout params, and
        // addView below needs that parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_activity_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemActivityCardBinding.bind(root);
    }

    @NonNull
    public static ItemActivityCardBinding bind(@NonNull View view) {
        int id = R.id.activityBarView;
        ActivityBarView activityBarView = view.findViewById(id);
        if (activityBarView != null) {
            id = R.id.backgroundView;
            View backgroundView = view.findViewById(id);
            if (backgroundView != null) {
                id = R.id.bottomImageBorder;
                View bottomImageBorder = view.findViewById(id);
                if (bottomImageBorder != null) {
                    id = R.id.bottom_overlay;
                    FrameLayout bottomOverlay = view.findViewById(id);
                    if (bottomOverlay != null) {
                        // Spacers and stubs are checked like every other view. Removing
                        // bottomSpace, topSpace or either stub from the layout makes bind throw.
                        id = R.id.bottomSpace;
                        Space bottomSpace = view.findViewById(id);
                        if (bottomSpace != null) {
                            id = R.id.briefTextView;
                            AppCompatTextView briefTextView = view.findViewById(id);
                            if (briefTextView != null) {
                                id = R.id.briefTextViewStub;
                                AppCompatTextView briefTextViewStub = view.findViewById(id);
                                if (briefTextViewStub != null) {
                                    // The root is cast only after seven lookups succeed. A wrong
                                    // root type combined with, say, a missing briefTextView
                                    // therefore reports the missing view rather than a
                                    // ClassCastException.
                                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                                    id = R.id.imageFrameView;
                                    View imageFrameView = view.findViewById(id);
                                    if (imageFrameView != null) {
                                        id = R.id.imageView;
                                        AppCompatImageView imageView = view.findViewById(id);
                                        if (imageView != null) {
                                            id = R.id.labelContainer;
                                            FrameLayout labelContainer = view.findViewById(id);
                                            if (labelContainer != null) {
                                                id = R.id.labelTextView;
                                                AppCompatTextView labelTextView = view.findViewById(id);
                                                if (labelTextView != null) {
                                                    id = R.id.left_overlay;
                                                    FrameLayout leftOverlay = view.findViewById(id);
                                                    if (leftOverlay != null) {
                                                        id = R.id.nameTextView;
                                                        AppCompatTextView nameTextView = view.findViewById(id);
                                                        if (nameTextView != null) {
                                                            id = R.id.nameTextViewStub;
                                                            AppCompatTextView nameTextViewStub = view.findViewById(id);
                                                            if (nameTextViewStub != null) {
                                                                id = R.id.rewoundContainer;
                                                                FrameLayout rewoundContainer = view.findViewById(id);
                                                                if (rewoundContainer != null) {
                                                                    id = R.id.right_overlay;
                                                                    FrameLayout rightOverlay = view.findViewById(id);
                                                                    if (rightOverlay != null) {
                                                                        id = R.id.top_overlay;
                                                                        FrameLayout topOverlay = view.findViewById(id);
                                                                        if (topOverlay != null) {
                                                                            id = R.id.topSpace;
                                                                            Space topSpace = view.findViewById(id);
                                                                            if (topSpace != null) {
                                                                                id = R.id.tvLeftOverlayLabel;
                                                                                AppCompatTextView leftOverlayLabel = view.findViewById(id);
                                                                                if (leftOverlayLabel != null) {
                                                                                    id = R.id.tvRightOverlayLabel;
                                                                                    AppCompatTextView rightOverlayLabel = view.findViewById(id);
                                                                                    if (rightOverlayLabel != null) {
                                                                                        // rootLayout fills both the rootView and rootLayout
                                                                                        // parameters, and those positions must stay aligned
                                                                                        // with the constructor signature.
                                                                                        return new ItemActivityCardBinding(rootLayout, activityBarView, backgroundView, bottomImageBorder, bottomOverlay, bottomSpace, briefTextView, briefTextViewStub, rootLayout, imageFrameView, imageView, labelContainer, labelTextView, leftOverlay, nameTextView, nameTextViewStub, rewoundContainer, rightOverlay, topOverlay, topSpace, leftOverlayLabel, rightOverlayLabel);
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
                    }
                }
            }
        }
        // Example: if every view through rewoundContainer resolves but right_overlay does not, id
        // is R.id.right_overlay. The message then shows that snake_case name, not rightOverlay.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
