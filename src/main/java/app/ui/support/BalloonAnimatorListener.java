/*
 * Removes a balloon image from its BalloonsView once the image's animation ends. At that point the
 * image's animation is cleared, the image is detached from the container, and an
 * InvalidateRunnable is posted so the container redraws. The start, repeat and cancel callbacks
 * only null-check their argument, so the end callback is the only one that changes anything.
 */
package app.ui.support;

import ai.treep.app.ui.view.BalloonsView;

import android.animation.Animator;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.Intrinsics;

public final class BalloonAnimatorListener implements Animator.AnimatorListener {
    /**
     * The animated balloon image that the end callback detaches from balloonsView.
     */
    public final AppCompatImageView imageView;
    public final BalloonsView balloonsView;

    public BalloonAnimatorListener(AppCompatImageView appCompatImageView, BalloonsView balloonsView) {
        this.imageView = appCompatImageView;
        this.balloonsView = balloonsView;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        imageView.clearAnimation();
        balloonsView.removeView(imageView);
        // The redraw goes through post rather than being called directly, so it runs later from
        // the view's message queue, after this callback has returned.
        balloonsView.post(new InvalidateRunnable(balloonsView));
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }
}
