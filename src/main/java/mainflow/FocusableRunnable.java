/*
 * Makes a ConstraintLayout clickable, focusable and focusable in touch mode when run. Action 0 and
 * every other action value apply the same three settings, so the action field does not change the
 * outcome.
 */
package mainflow;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class FocusableRunnable implements Runnable {

    public final int action;
    public final ConstraintLayout layout;

    public FocusableRunnable(ConstraintLayout constraintLayout, int i) {
        this.action = i;
        this.layout = constraintLayout;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                this.layout.setClickable(true);
                this.layout.setFocusable(true);
                this.layout.setFocusableInTouchMode(true);
                return;
            default:
                this.layout.setClickable(true);
                this.layout.setFocusable(true);
                this.layout.setFocusableInTouchMode(true);
                return;
        }
    }
}
