/*
 * Stand-in for com.aitsuki.swipe.SwipeLayout (no registry serves it): a FrameLayout whose last child
 * is the content and whose other child (laid at the end edge) is the menu. Dragging the content
 * towards the start reveals the menu; on release it opens past half the menu's width, else closes.
 */
package com.aitsuki.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SwipeLayout extends FrameLayout {

    public interface Listener {
        /**
         * This stub never calls onSwipeStateChanged, while the library reports drag state changes
         * through it.
         */
        void onSwipeStateChanged(View view, int state);

        void onSwipe(View view, float offset);

        void onMenuClosed(View view);

        void onMenuOpened(View view);
    }

    /** The menu being revealed, and the one at the end edge. */
    public View activeMenu;
    public View mainMenu;
    /** Bit 1: the active menu is open. */
    public int stateFlags;

    private final List<Listener> listeners = new ArrayList<>();
    private final int touchSlop;
    private float downX;
    private float startTranslation;
    private boolean dragging;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    private View content() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only the first child becomes a menu, and always at the end edge, while the library takes
        // a menu at either edge by its layout gravity.
        mainMenu = getChildCount() > 1 ? getChildAt(0) : null;
        activeMenu = mainMenu;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (mainMenu == null) return false;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            startTranslation = content().getTranslationX();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - downX) > touchSlop) {
            dragging = true;
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View content = content();
        if (mainMenu == null || content == null) return super.onTouchEvent(event);
        float width = mainMenu.getWidth();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                startTranslation = content.getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                float offset = Math.max(-width, Math.min(0f, startTranslation + event.getX() - downX));
                content.setTranslationX(offset);
                for (Listener l : listeners) l.onSwipe(this, width == 0f ? 0f : -offset / width);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (-content.getTranslationX() > width / 2f) openMenu(true);
                else closeMenu(true);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public void openMenu(boolean animate) {
        View content = content();
        if (mainMenu == null || content == null) return;
        activeMenu = mainMenu;
        moveContent(content, -mainMenu.getWidth(), animate);
        stateFlags |= 1;
        for (Listener l : listeners) l.onMenuOpened(this);
    }

    public void closeMenu(boolean animate) {
        View content = content();
        if (content == null) return;
        moveContent(content, 0f, animate);
        boolean wasOpen = (stateFlags & 1) == 1;
        stateFlags &= ~1;
        if (wasOpen) for (Listener l : listeners) l.onMenuClosed(this);
    }

    private void moveContent(View content, float x, boolean animate) {
        if (animate) content.animate().translationX(x).start();
        else content.setTranslationX(x);
    }
}
