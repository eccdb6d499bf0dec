/*
 * Stops parent views from taking over touches while the touched view has focus, so that view can
 * scroll its own content.
 */
package ui.comments;

import android.view.MotionEvent;
import android.view.View;

public final class NestedTouchListener implements View.OnTouchListener {
    public static final NestedTouchListener INSTANCE = new NestedTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        boolean hasFocus = view.hasFocus();
        boolean handled = false;
        if (hasFocus) {
            // Without focus, the parent may intercept as usual and the touch is not consumed.
            view.getParent().requestDisallowInterceptTouchEvent(true);
            // A scroll action hands interception back to the parent and is reported as handled.
            // Every other event returns false, so the view's default handling continues.
            if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_SCROLL) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
                handled = true;
            }
        }
        return handled;
    }
}
