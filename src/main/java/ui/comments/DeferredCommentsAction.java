/*
 * Runnable that wraps one of two deferred actions on the comments fragment, selected by kind.
 * CommentsEndlessScroll posts it with kind 1 to the root view, so the next page loads after the
 * current scroll event.
 */
package ui.comments;

import ai.treep.app.ui.fragment.comment.IdeaCommentsFragment;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class DeferredCommentsAction implements Runnable {
    // 0: expands the bottom sheet, otherwise: loads the next page
    public final int kind;
    public final IdeaCommentsFragment fragment;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    IdeaCommentsFragment owner = this.fragment;
                    BottomSheetBehavior<View> bottomSheetBehavior = owner.bottomSheetBehavior;
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    return;
                }
            default:
                {
                    IdeaCommentsFragment owner = this.fragment;
                    // The presenter's paginator decides what the next page is and how it is
                    // fetched.
                    owner.getPresenter().paginator.loadNext();
                    return;
                }
        }
    }

    /**
     * Any kind other than 0 selects page loading.
     */
    public DeferredCommentsAction(IdeaCommentsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
