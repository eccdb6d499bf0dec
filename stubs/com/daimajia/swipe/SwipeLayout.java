/*
 * Stand-in for com.daimajia.swipe.SwipeLayout (no registry here serves it), on the other swipe
 * layout's stand-in (com.aitsuki.swipe.SwipeLayout): the last child is the surface, the first the
 * menu under it at the end edge; opening (or dragging the surface towards the start, past half the
 * menu) shows the menu, closing hides it. Listeners hear each open and close.
 */
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SwipeLayout extends com.aitsuki.swipe.SwipeLayout {

    public enum Status { Middle, Open, Close }

    public interface SwipeListener {
        void onOpen(SwipeLayout layout);

        void onClose(SwipeLayout layout);
    }

    /** Set while a close is not to be told. */
    private boolean quiet;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addSwipeListener(SwipeListener listener) {
        addListener(new Listener() {
            @Override
            public void onSwipeStateChanged(View view, int state) {}

            @Override
            public void onSwipe(View view, float offset) {}

            @Override
            public void onMenuClosed(View view) {
                if (!quiet) listener.onClose(SwipeLayout.this);
            }

            @Override
            public void onMenuOpened(View view) {
                listener.onOpen(SwipeLayout.this);
            }
        });
    }

    /**
     * This stub never returns Middle, even mid-drag, while the library does when the surface is
     * between closed and open.
     */
    public Status getOpenStatus() {
        return (stateFlags & 1) == 1 ? Status.Open : Status.Close;
    }

    public void open(boolean smooth) {
        openMenu(smooth);
    }

    public void close(boolean smooth, boolean notify) {
        quiet = !notify;
        closeMenu(smooth);
        quiet = false;
    }
}
