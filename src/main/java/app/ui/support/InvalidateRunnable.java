/*
 * Runnable that invalidates its BalloonsView when run; BalloonAnimatorListener posts one so the
 * container redraws after a balloon image is removed.
 */
package app.ui.support;

import ai.treep.app.ui.view.BalloonsView;

public final class InvalidateRunnable implements Runnable {
    public final BalloonsView view;

    public InvalidateRunnable(BalloonsView balloonsView) {
        this.view = balloonsView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        view.invalidate();
    }
}
