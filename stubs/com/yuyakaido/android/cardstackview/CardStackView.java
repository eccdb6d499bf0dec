// Stand-in for com.yuyakaido.android.cardstackview (CardStackView), which no registry serves.
package com.yuyakaido.android.cardstackview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView whose CardStackLayoutManager shows a stack of cards. Dragging the top card past
 * the swipe threshold (a share of the view's width or height) swipes it in that direction; a
 * shorter drag springs back. swipe() and rewind() do the same from code.
 */
public class CardStackView extends RecyclerView {
    private float downX, downY;
    private boolean dragging;

    public CardStackView(Context context) {
        super(context);
    }

    public CardStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardStackView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private CardStackLayoutManager manager() {
        LayoutManager manager = getLayoutManager();
        return manager instanceof CardStackLayoutManager ? (CardStackLayoutManager) manager : null;
    }

    /** Swipes the top card in the first allowed direction. */
    public void swipe() {
        CardStackLayoutManager manager = manager();
        // Uses the first allowed direction, Left by default, whereas the library swipes in the
        // direction of its swipe animation setting, Right by default.
        if (manager != null && !manager.getDirections().isEmpty()) manager.swipe(manager.getDirections().get(0));
    }

    public void rewind() {
        CardStackLayoutManager manager = manager();
        if (manager != null) manager.rewind();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getRawX();
            downY = event.getRawY();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging) {
            dragging = Math.hypot(event.getRawX() - downX, event.getRawY() - downY) > 16;
        }
        return dragging || super.onInterceptTouchEvent(event);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        CardStackLayoutManager manager = manager();
        View top = manager == null ? null : manager.getTopView();
        if (top == null) return super.onTouchEvent(event);
        float dx = event.getRawX() - downX, dy = event.getRawY() - downY;
        Direction direction = Math.abs(dx) >= Math.abs(dy) ? (dx < 0 ? Direction.Left : Direction.Right) : (dy < 0 ? Direction.Top : Direction.Bottom);
        float size = Math.abs(dx) >= Math.abs(dy) ? getWidth() : getHeight();
        float ratio = size == 0 ? 0f : Math.max(Math.abs(dx), Math.abs(dy)) / size;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                top.setTranslationX(dx);
                top.setTranslationY(dy);
                top.setRotation(getWidth() == 0 ? 0f : manager.getMaxDegree() * dx / getWidth());
                manager.drag(direction, ratio);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (event.getActionMasked() == MotionEvent.ACTION_UP && ratio >= manager.getSwipeThreshold() && manager.getDirections().contains(direction)) {
                    manager.swipe(direction);
                } else {
                    top.setTranslationX(0f);
                    top.setTranslationY(0f);
                    top.setRotation(0f);
                    manager.cancel();
                }
                return true;
            default:
                return true;
        }
    }
}
