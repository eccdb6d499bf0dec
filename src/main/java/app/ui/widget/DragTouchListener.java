/*
 * Moves a view sideways with the finger. A press stores the touch x, each move shifts the view by
 * the distance from that stored point, and a release hands the view to ViewStyler.release.
 */
package app.ui.widget;

import android.view.MotionEvent;
import android.view.View;

import style.ViewStyler;

/**
 * Drag touch listener horizontally
 */
public final class DragTouchListener implements View.OnTouchListener {
    public float deltaX;
    public float downX;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v == null) return true;

        Integer action = event != null ? event.getAction() : null;

        if (action != null && action == MotionEvent.ACTION_DOWN) {
            // Down
            downX = event.getX();
        } else if (action != null && action == MotionEvent.ACTION_MOVE) {
            // Move
            deltaX = event.getX() - downX;
            // Event x is relative to the view, so moving the view by the offset from downX keeps
            // the pressed spot under the finger.
            v.setX(v.getX() + deltaX);
        } else if (action != null && action == MotionEvent.ACTION_UP) {
            // Up
            ViewStyler.release(v);
        }

        // Every event, even with a null view or event, is reported as consumed.
        return true;
    }
}
