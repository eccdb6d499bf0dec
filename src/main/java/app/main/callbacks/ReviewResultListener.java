/*
 * A Play review OnCompleteListener that stores the ReviewInfo on MainFlowFragment, or clears it.
 * kind chooses between the request step and the end of the flow.
 */
package app.main.callbacks;

import ai.treep.app.ui.fragment.main.MainFlowFragment;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

/**
 * The in-app review's two steps on the main screen: kind 0 keeps the review info that the store
 * hands out ahead of time; kind 1 ends the review flow, after which that info is used up.
 */
public final class ReviewResultListener implements OnCompleteListener {
    private final MainFlowFragment fragment;
    /**
     * 0 means the info request. Any other value is treated as the end of the flow.
     */
    private final int kind;

    public ReviewResultListener(MainFlowFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        if (kind == 0) {
            // getResult is read only after success, because on a failed task it throws. A failed
            // request leaves null.
            fragment.reviewInfo = task.isSuccessful() ? (ReviewInfo) task.getResult() : null;
        } else {
            // The ReviewInfo is cleared even when the flow failed.
            fragment.reviewInfo = null;
        }
    }
}
