// Stand-in for com.yuyakaido.android.cardstackview (CardStackView), which no registry serves.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays the adapter's items out as a stack: the card at the top position fills the view and is the
 * last child drawn, the next visibleCount - 1 cards lie under it, a little smaller. A swipe moves
 * the top position on; items removed before it move it back, as the library does.
 */
public class CardStackLayoutManager extends RecyclerView.LayoutManager {
    private final CardStackListener listener;
    private StackFrom stackFrom = StackFrom.None;
    private int visibleCount = 3;
    private float swipeThreshold = 0.3f;
    private float maxDegree = 20f;
    private List<Direction> directions = new ArrayList<>(Direction.HORIZONTAL);
    private Interpolator overlayInterpolator = new LinearInterpolator();
    private int topPosition = 0;
    private View appeared;

    /**
     * The context is ignored, and with no listener (the other constructor) every callback is
     * skipped and getCardStackListener gives null, where the library falls back to its no-op
     * CardStackListener.DEFAULT.
     */
    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.listener = listener;
    }

    public CardStackLayoutManager(Context context) {
        this(context, null);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        if (topPosition > count) topPosition = count;
        int last = Math.min(topPosition + visibleCount, count) - 1;
        int left = getPaddingLeft(), top = getPaddingTop();
        int right = getWidth() - getPaddingRight(), bottom = getHeight() - getPaddingBottom();
        for (int position = last; position >= topPosition; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            layoutDecoratedWithMargins(view, left, top, right, bottom);
            int depth = position - topPosition;
            float scale = 1f - 0.05f * depth;
            view.setScaleX(scale);
            view.setScaleY(scale);
            // Shifts by 2.5% of the height per depth and only vertically, so Left, Right and the
            // AndLeft or AndRight values still move cards down or up, unlike the library, which
            // moves them a fixed dp interval to those sides too.
            float shift = (bottom - top) * 0.025f * depth;
            view.setTranslationY(stackFrom == StackFrom.Top || stackFrom == StackFrom.TopAndLeft || stackFrom == StackFrom.TopAndRight ? -shift
                    : stackFrom == StackFrom.None ? 0f : shift);
            if (depth == 0) {
                view.setTranslationX(0f);
                view.setRotation(0f);
            }
        }
        View topView = getTopView();
        if (topView != null && topView != appeared && listener != null) {
            appeared = topView;
            listener.onCardAppeared(topView, topPosition);
        }
    }

    @Override
    public void onItemsRemoved(RecyclerView recyclerView, int positionStart, int itemCount) {
        if (positionStart < topPosition) {
            topPosition -= Math.min(itemCount, topPosition - positionStart);
        }
    }

    @Override
    public void onItemsChanged(RecyclerView recyclerView) {
        appeared = null;
    }

    /** The card on top, the last child laid out. */
    public View getTopView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    /** Takes the top card off the stack in the given direction. */
    void swipe(Direction direction) {
        // The top position moves on at once, with no animation of the card leaving, where the
        // library animates it off; rewind likewise puts it back at once.
        if (topPosition >= getItemCount()) return;
        View view = getTopView();
        int position = topPosition;
        topPosition++;
        if (listener != null) {
            if (view != null) listener.onCardDisappeared(view, position);
            listener.onCardSwiped(direction);
        }
        requestLayout();
    }

    /** Puts the last swiped card back on top. */
    void rewind() {
        if (topPosition == 0) return;
        topPosition--;
        if (listener != null) listener.onCardRewound();
        requestLayout();
    }

    void drag(Direction direction, float ratio) {
        if (listener != null) listener.onCardDragging(direction, overlayInterpolator.getInterpolation(Math.min(1f, ratio)));
    }

    void cancel() {
        if (listener != null) listener.onCardCanceled();
    }

    public CardStackListener getCardStackListener() {
        return listener;
    }

    public int getTopPosition() {
        return topPosition;
    }

    public void setTopPosition(int topPosition) {
        this.topPosition = topPosition;
        requestLayout();
    }

    public void setStackFrom(StackFrom stackFrom) {
        this.stackFrom = stackFrom;
    }

    public void setVisibleCount(int visibleCount) {
        // Values below 1 are clamped to 1, where the library throws.
        this.visibleCount = Math.max(1, visibleCount);
    }

    public void setDirections(List<Direction> directions) {
        this.directions = new ArrayList<>(directions);
    }

    public List<Direction> getDirections() {
        return directions;
    }

    public void setSwipeThreshold(float swipeThreshold) {
        this.swipeThreshold = swipeThreshold;
    }

    public float getSwipeThreshold() {
        return swipeThreshold;
    }

    public void setMaxDegree(float maxDegree) {
        this.maxDegree = maxDegree;
    }

    public float getMaxDegree() {
        return maxDegree;
    }

    public void setOverlayInterpolator(Interpolator overlayInterpolator) {
        this.overlayInterpolator = overlayInterpolator;
    }
}
