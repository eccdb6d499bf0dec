/*
 * Binds the skeleton_item_swipe_history layout: bind requires a barrier, a check button container,
 * a delimiter, a feeling image and a name text under a ConstraintLayout root. It exposes the
 * container and the delimiter as public fields. inflate builds the tree and delegates to bind.
 */
package ai.treep.app.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import l.b0.a;

public final class SkeletonItemSwipeHistoryBinding implements a {
    @NonNull
    public final FrameLayout checkButtonContainer;
    @NonNull
    public final View delimiterView;

    /**
     * Receives the views in bind's lookup order, and the container and delimiter are assigned to
     * the final fields.
     */
    public SkeletonItemSwipeHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier, @NonNull FrameLayout checkButtonContainer, @NonNull View delimiterView, @NonNull AppCompatImageView feelingImageView, @NonNull AppCompatTextView nameTextView) {
        this.checkButtonContainer = checkButtonContainer;
        this.delimiterView = delimiterView;
    }

    @NonNull
    public static SkeletonItemSwipeHistoryBinding bind(@NonNull View rootView) {
        // The chain starts at the Barrier helper, so the helper must carry its ID in the layout.
        // id follows each lookup: a missing feelingImageView, for example, leaves id at
        // R.id.feelingImageView, and nameTextView is never looked up.
        int id = R.id.barrier;
        Barrier barrier = rootView.findViewById(R.id.barrier);
        if (barrier != null) {
            id = R.id.checkButtonContainer;
            FrameLayout checkButtonContainer = rootView.findViewById(R.id.checkButtonContainer);
            if (checkButtonContainer != null) {
                id = R.id.delimiterView;
                View delimiterView = rootView.findViewById(R.id.delimiterView);
                if (delimiterView != null) {
                    id = R.id.feelingImageView;
                    AppCompatImageView feelingImageView = rootView.findViewById(R.id.feelingImageView);
                    if (feelingImageView != null) {
                        id = R.id.nameTextView;
                        AppCompatTextView nameTextView = rootView.findViewById(R.id.nameTextView);
                        if (nameTextView != null) {
                            return new SkeletonItemSwipeHistoryBinding((ConstraintLayout) rootView, barrier, checkButtonContainer, delimiterView, feelingImageView, nameTextView);
                        }
                    }
                }
            }
        }
        // Only reached when a lookup failed; a successful chain returns from inside the innermost
        // if.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static SkeletonItemSwipeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkeletonItemSwipeHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here. Attaching is an explicit addView below, which requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.skeleton_item_swipe_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
