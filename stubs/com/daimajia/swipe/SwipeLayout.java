/*
 * Stand-in for com.daimajia.swipe.SwipeLayout (no registry here serves it): a FrameLayout whose last
 * child is the surface and whose first child is the menu under it, at the start edge. Opening moves
 * the surface aside by the menu's width, so the menu shows; closing moves it back. Listeners hear
 * each open and close.
 */
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SwipeLayout extends FrameLayout {

    public enum Status { Middle, Open, Close }

    public interface SwipeListener {
        void onOpen(SwipeLayout layout);

        void onClose(SwipeLayout layout);
    }

    private final List<SwipeListener> listeners = new ArrayList<>();
    private Status status = Status.Close;

    public SwipeLayout(Context context) {
        super(context);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addSwipeListener(SwipeListener listener) {
        listeners.add(listener);
    }

    public Status getOpenStatus() {
        return status;
    }

    public void open(boolean smooth) {
        if (getChildCount() < 2) return;
        View surface = getChildAt(getChildCount() - 1), menu = getChildAt(0);
        move(surface, menu.getWidth(), smooth);
        status = Status.Open;
        for (SwipeListener listener : new ArrayList<>(listeners)) listener.onOpen(this);
    }

    public void close(boolean smooth, boolean notify) {
        if (getChildCount() < 2) return;
        move(getChildAt(getChildCount() - 1), 0, smooth);
        boolean wasOpen = status != Status.Close;
        status = Status.Close;
        if (notify && wasOpen) for (SwipeListener listener : new ArrayList<>(listeners)) listener.onClose(this);
    }

    private static void move(View surface, float x, boolean smooth) {
        if (smooth) surface.animate().translationX(x).start();
        else surface.setTranslationX(x);
    }
}
