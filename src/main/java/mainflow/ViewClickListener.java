/*
 * Click listener keyed by an action code: action 0 hides the clicked view through ViewStyler, and
 * any other code ignores the click. The two shared instances cover codes 0 and 1.
 */
package mainflow;

import android.view.View;

import style.ViewStyler;

public final class ViewClickListener implements View.OnClickListener {

    public static final ViewClickListener primaryInstance = new ViewClickListener(0);
    public static final ViewClickListener secondaryInstance = new ViewClickListener(1);
    public final int action;

    public ViewClickListener(int i) {
        this.action = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ViewStyler.hide(view);
                return;
            default:
                return;
        }
    }
}
