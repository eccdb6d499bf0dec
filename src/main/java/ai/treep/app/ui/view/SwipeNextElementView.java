/*
 * Turns raw touch events, which a host forwards through setTouchListener, into a pull-up gesture
 * that grows a preview card and reports a SwipeState to registered listeners. The shared offset
 * field carries the gesture: ACTION_DOWN seeds it, each move adds or subtracts half the finger
 * travel, and ACTION_UP resets it along with the card sizes. setScrollListener decides whether
 * moves are interpreted at all. setMarginBottom supplies the base height of the bottom space that
 * later events use.
 */
package ai.treep.app.ui.view;

import ai.treep.R;
import ai.treep.databinding.ViewSwipeNextElementBinding;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import extensions.ViewStyler;

import java.util.ArrayList;
import java.util.List;

public final class SwipeNextElementView extends LinearLayout {

    public static final int DEFAULT_STATE = 0;

    public final ViewSwipeNextElementBinding binding;
    public boolean indicatorShown;

    public SwipeState state;
    public boolean scrollEnabled;

    /**
     * Gesture distance in pixels: imageElementHeight on ACTION_DOWN, changed by half of each
     * vertical move, and 0 after ACTION_UP.
     */
    public int offset;
    public final int imageElementHeight;
    public final int nextElementHeight;
    /**
     * Base height of bottomSpace, 0 until setMarginBottom is called; it is read only when a touch
     * event resizes the space.
     */
    public int marginBottom;
    public final int baselineGrid;
    /**
     * Y of the previous event; each move's direction and size are measured against it.
     */
    public float lastTouchY;
    public final List<SwipeStateListener> listeners;

    public enum SwipeState {
        HIDE, MOVE_UP, MOVE_DOWN, SHOW, SHOW_UP
    }

    public SwipeNextElementView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);

        binding = ViewSwipeNextElementBinding.inflate(LayoutInflater.from(context), this);

        scrollEnabled = true;
        state = SwipeState.HIDE;
        listeners = new ArrayList<>();

        Resources resources = context.getResources();
        nextElementHeight = (int) resources.getDimension(R.dimen.height_next_element);
        imageElementHeight = (int) resources.getDimension(R.dimen.height_image_element);
        baselineGrid = (int) resources.getDimension(R.dimen.baseline_grid_medium);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0));

        setOrientation(LinearLayout.VERTICAL);

        ViewStyler.hide(binding.refreshView);
        ViewStyler.hide(binding.ideaPreviewLayout);
    }

    public final void setTouchListener(MotionEvent event) {

        if (scrollEnabled) {
            // Upward moves count only while offset is below nextElementHeight; e.g. lastTouchY 500
            // and a move to Y 440 add 30 to offset. Once past the threshold, an upward move falls
            // through to the SHOW branch instead.
            if (event.getAction() == MotionEvent.ACTION_MOVE && event.getY() < lastTouchY && nextElementHeight > offset) {
                offset += (int) ((lastTouchY - event.getY()) / 2);
                indicatorShown = false;
                ViewStyler.show(binding.cardView);
                state = SwipeState.MOVE_UP;
            } else if (event.getAction() == MotionEvent.ACTION_MOVE && event.getY() > lastTouchY) {
                offset -= (int) ((event.getY() - lastTouchY) / 2);
                indicatorShown = false;
                state = SwipeState.MOVE_DOWN;
            } else if (nextElementHeight <= offset && event.getAction() == MotionEvent.ACTION_MOVE && !indicatorShown) {
                indicatorShown = true;
                ViewStyler.show(binding.titleTextView);
                state = SwipeState.SHOW;
            } else if (nextElementHeight <= offset && event.getAction() == MotionEvent.ACTION_UP) {
                indicatorShown = false;
                state = SwipeState.SHOW_UP;
            } else {
                indicatorShown = false;
                state = SwipeState.HIDE;
            }
            // Listeners hear the state on every handled event, even when it is unchanged.
            for (SwipeStateListener listener : listeners) {
                listener.onStateChanged(state);
            }

            // The preview card and the bottom space grow by a third of the swipe offset
            if (offset / 3 <= imageElementHeight) {
                // E.g. offset 240 gives an 80 by 80 card and a bottom space of marginBottom plus
                // 80; once offset/3 passes imageElementHeight, the last sizes are kept.
                binding.cardView.setLayoutParams(new LayoutParams(offset / 3, offset / 3));
                binding.bottomSpace.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, marginBottom + (offset / 3)));
            }
        }

        // Runs even while scrolling is disabled, so a lift always collapses the preview and
        // restores the baselineGrid square card.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            ViewStyler.hide(binding.refreshView);
            ViewStyler.hide(binding.ideaPreviewLayout);
            offset = 0;
            binding.cardView.setLayoutParams(new LayoutParams(baselineGrid, baselineGrid));
            binding.bottomSpace.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, marginBottom));
        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View view = binding.titleTextView;
            if (view != null) {
                view.setVisibility(INVISIBLE);
            }
            ViewStyler.show(binding.refreshView);
            // Seeding with imageElementHeight makes the card start at a third of that size on the
            // first move.
            offset = imageElementHeight;
            ViewStyler.show(binding.ideaPreviewLayout);
        }

        // Recorded for every event, also while scrolling is disabled, so re-enabling does not
        // count a stale jump.
        lastTouchY = event.getY();
    }

    /**
     * Only stores the height; bottomSpace picks it up on the next touch event that resizes it.
     */
    public final void setMarginBottom(boolean hasBottomMargin) {
        this.marginBottom = hasBottomMargin ? (int) getContext().getResources().getDimension(R.dimen.actionbar_height) : 0;
    }

    public interface SwipeStateListener {
        void onStateChanged(SwipeState swipeState);
    }

    public final void setScrollListener(int state) {
        // Swiping is only handled while the list is idle
        scrollEnabled = state == 0;
    }

    public final void setTitleColorRes(@ColorRes int colorResId) {
        ViewStyler.setTextColorRes(binding.titleTextView, colorResId);
    }

    public final void setTitleText(String text) {
        binding.titleTextView.setText(text);
    }

    public final void addStateListener(SwipeStateListener listener) {
        listeners.add(listener);
    }

    /**
     * Drops every entry that a SwipeNextElementPredicate built from this listener accepts.
     */
    public final void removeStateListener(SwipeStateListener listener) {
        kotlin.collections.CollectionsKt.removeAll(listeners, new SwipeNextElementPredicate(listener));
    }

    /** Loads the next element's image into the preview card; the placeholder also stands for a failed load. */
    public final void loadImage(String image, Drawable placeholder) {
        RequestCreator request = Picasso.get().load(image);
        if (placeholder != null) {
            request.placeholder(placeholder).error(placeholder);
        }
        request.into(binding.imageView);
    }
}
