/*
 * Closes the comments when their bottom sheet collapses, and does not let the sheet rest
 * half-expanded.
 */
package ui.comments;

import ai.treep.app.ui.fragment.comment.IdeaCommentsFragment;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class CommentsSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final IdeaCommentsFragment fragment;

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        if (newState != BottomSheetBehavior.STATE_COLLAPSED) {
            // A half-expanded sheet is collapsed
            if (newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                BottomSheetBehavior<View> bottomSheetBehavior = fragment.bottomSheetBehavior;
                // Forcing the collapsed state makes the sheet later report STATE_COLLAPSED, which
                // reaches the branch below and closes the comments.
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        } else {
            fragment.closeCommentClick();
        }
    }

    public CommentsSheetCallback(IdeaCommentsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {}
}
