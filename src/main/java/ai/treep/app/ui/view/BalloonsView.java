/*
 * Spawns tinted image views inside this FrameLayout and animates each one rising along a random
 * curve while it fades in, grows and fades out. Timing, scale and spacing come from XML attributes
 * in the constructor and can be changed through the setters. addBalloon reads these values when it
 * builds the animators, so changes only affect items added afterwards. The lastItem field carries
 * state between calls and decides which items are accepted. BalloonItem is the value object passed
 * to addBalloon.
 */
package ai.treep.app.ui.view;

import ai.treep.R;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.NoSuchElementException;

import kotlin.random.Random;

import kotlin.random.RandomKt;

import kotlin.ranges.IntRange;

import app.resourceids.ResourceIds;

import app.ui.support.BalloonAnimatorListener;
import app.ui.support.HashUtils;

import style.ViewStyler;

public final class BalloonsView extends FrameLayout {

    public static final int DEFAULT_FLAGS;

    /**
     * Last item that passed the spacing check. Only its x is compared with the next item's x, and
     * it changes only when an item is accepted, so rejected items never move the reference point.
     */
    public BalloonItem lastItem;
    /**
     * Start and end of the linear scale animation, applied equally to X and Y. scaleTo also sets
     * how far above the top the move path ends: scaleTo times the view width.
     */
    public float scaleFrom;
    public float scaleTo;
    /**
     * Minimum horizontal gap between consecutive accepted items, in the same units as
     * BalloonItem.x. It is exposed as the frequency property.
     */
    public float minDistance;
    /**
     * Durations in milliseconds. The fade-out starts after startAlphaDuration rather than at the
     * end of the move. With the defaults 300/300/4000, alpha reaches 0 at 600 ms while the view
     * keeps moving until 4000 ms.
     */
    public int startAlphaDuration;
    public int endAlphaDuration;
    public int moveDuration;
    public int scaleDuration;

    /**
     * Frequency is stored as minDistance, so a larger value lets fewer items through addBalloon.
     */
    public final float getFrequency() {
        return minDistance;
    }

    public final void setFrequency(float value) {
        minDistance = value;
    }

    public final int getScaleDurationMs() {
        return scaleDuration;
    }

    public final void setScaleDurationMs(int value) {
        scaleDuration = value;
    }

    public final int getStartAlphaDurationMs() {
        return startAlphaDuration;
    }

    public final void setStartAlphaDurationMs(int value) {
        startAlphaDuration = value;
    }

    public final int getEndAlphaDurationMs() {
        return endAlphaDuration;
    }

    public final void setEndAlphaDurationMs(int value) {
        endAlphaDuration = value;
    }

    public final int getTransitionDurationMs() {
        return moveDuration;
    }

    public final void setTransitionDurationMs(int value) {
        moveDuration = value;
    }

    public final float getScaleFrom() {
        return scaleFrom;
    }

    public final void setScaleFrom(float value) {
        scaleFrom = value;
    }

    public final float getScaleTo() {
        return scaleTo;
    }

    public final void setScaleTo(float value) {
        scaleTo = value;
    }

    /**
     * Reads the BALLOONS_VIEW styleable by index with these defaults: fade-in and fade-out 300 ms,
     * move and scale 4000 ms, spacing 75, scale 1 to 3. recycle returns the TypedArray, so arr
     * must not be used afterwards.
     */
    public BalloonsView(Context context, AttributeSet attr) {
        super(context, attr, 0, 0);
        TypedArray arr = context.obtainStyledAttributes(attr, ResourceIds.BALLOONS_VIEW);
        startAlphaDuration = arr.getInt(5, 300);
        endAlphaDuration = arr.getInt(0, 300);
        moveDuration = arr.getInt(6, 4000);
        scaleDuration = arr.getInt(2, 4000);
        minDistance = arr.getFloat(1, 75.0F);
        scaleFrom = arr.getFloat(3, 1.0F);
        scaleTo = arr.getFloat(4, 3.0F);
        arr.recycle();
    }

    /**
     * Builds an image view for item. If the item passes the spacing check, the view is added and
     * four animators start together: fade in, move along a random curve, scale, and fade out.
     */
    public final void addBalloon(final BalloonsView.BalloonItem item) {
        AppCompatImageView view = new AppCompatImageView(this.getContext());
        // Centers the view on (x, y). The dimension is truncated to int before halving, so a 48.6
        // px size gives an offset of 24, and x = 100 puts the left edge at 76.
        view.setX(item.x - (float) ((int) view.getResources().getDimension(item.itemViewSizeRes) / 2));
        view.setY(item.y - (float) ((int) view.getResources().getDimension(item.itemViewSizeRes) / 2));
        view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        ViewStyler.setTintColorRes(view, item.colorRes);
        view.setAlpha(item.alpha);
        view.setImageResource(item.res);
        // a balloon starting too close to the previous one is skipped
        boolean tooClose = false;
        if (this.lastItem != null) {
            // Only horizontal distance counts. With minDistance 75, a previous x of 200 and a new
            // x of 150 give |50| < 75, so the new item is dropped whatever its y. The first item
            // always passes because lastItem is null.
            float distance = this.lastItem.x - item.x;
            if (Math.abs(distance) < this.minDistance) {
                tooClose = true;
            }
        }

        if (!tooClose) {
            this.lastItem = item;
            this.addView(view);
            // Layout params exist only after addView, so the size is applied here. Width and
            // height both equal the truncated dimension.
            ViewGroup.LayoutParams params = view.getLayoutParams();
            int size = (int) this.getResources().getDimension(item.itemViewSizeRes);
            params.width = size;
            params.height = size;
            view.setLayoutParams(params);
            ObjectAnimator startAlphaAnim = this.createAlphaAnimator(view, this.startAlphaDuration, 0.0F, 1.0F, 0L);
            Path path = new Path();
            // midX is drawn from [-width, width] of this container, inclusive.
            IntRange range = new IntRange(-this.getWidth(), this.getWidth());
            Random.Default random = Random.Default;
            int midX;
            try {
                midX = RandomKt.nextInt(random, range);
            } catch (IllegalArgumentException e) {
                // an empty range is reported as a missing element
                throw new NoSuchElementException(e.getMessage());
            }
            int width = view.getWidth();
            // The path starts one view-width below the view's current top-left corner. It ends
            // above the container top at -scaleTo times the view width, so a larger final scale
            // moves the end point further up.
            path.moveTo(view.getX(), view.getY() + (float) width);
            // The second control point and the end point mirror each other around the horizontal
            // center. For example, with container width 400 and midX 100, the control x is 100 and
            // the end x is 300.
            path.cubicTo(view.getX(), view.getY() * 0.75F, this.getWidth() * 0.5F - (float) midX, view.getY() * 0.5F, this.getWidth() * 0.5F + (float) midX, -this.scaleTo * (float) width);
            // Animates X and Y together along the path. DecelerateInterpolator(1) slows the motion
            // toward the end.
            final ObjectAnimator longAnimator = ObjectAnimator.ofFloat(view, View.X, View.Y, path);
            longAnimator.setDuration(this.moveDuration);
            longAnimator.setInterpolator(new DecelerateInterpolator(1.0F));
            ObjectAnimator scaleAnim = ObjectAnimator.ofFloat(view, View.SCALE_X, View.SCALE_Y, this.getScalePath());
            scaleAnim.setDuration((long) this.scaleDuration);
            ObjectAnimator endAlphaAnim = this.createAlphaAnimator(view, this.endAlphaDuration, 1.0F, 0.0F, (long) this.startAlphaDuration);
            // The listener is attached to the move animator, not to the AnimatorSet, so it follows
            // the move's lifecycle events.
            longAnimator.addListener(new BalloonAnimatorListener(view, this));
            final AnimatorSet animSet = new AnimatorSet();
            animSet.playTogether(startAlphaAnim, longAnimator, scaleAnim, endAlphaAnim);
            animSet.start();
            // invalidate() must be called on the UI thread, so it is posted there.
            this.post(() -> invalidate());
        }

    }

    /**
     * Builds an unstarted alpha animator from `from` to `to`. Here it is started through the
     * AnimatorSet, which still honors startDelay.
     */
    public final ObjectAnimator createAlphaAnimator(AppCompatImageView view, long duration, float from, float to, long startDelay) {
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(view, View.ALPHA, new float[]{from, to});
        alphaAnim.setDuration(duration);
        alphaAnim.setStartDelay(startDelay);
        return alphaAnim;
    }

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Immutable description of one item: drawable res, center point, initial alpha, tint color
     * resource and size dimension resource. equals and hashCode cover all six fields.
     */
    public static final class BalloonItem {
        public final int res;
        public final float x;
        public final float y;
        public final float alpha;
        public final int colorRes;
        public final int itemViewSizeRes;

        // bits 8, 16 and 32 of defaultsMask replace alpha, colorRes and itemViewSizeRes with their defaults
        public BalloonItem(int res, float x, float y, float alpha, int colorRes, int itemViewSizeRes, int defaultsMask) {
            if ((defaultsMask & 8) != 0) {
                alpha = 1.0F;
            }

            if ((defaultsMask & 16) != 0) {
                colorRes = android.R.color.black;
            }

            if ((defaultsMask & 32) != 0) {
                itemViewSizeRes = R.dimen.balloons_size;
            }

            this.res = res;
            this.x = x;
            this.y = y;
            this.alpha = alpha;
            this.colorRes = colorRes;
            this.itemViewSizeRes = itemViewSizeRes;
        }

        @Override
        public String toString() {
            return "Item(res=" + this.res + ", x=" + this.x + ", y=" + this.y + ", alpha=" + this.alpha + ", colorRes=" + this.colorRes + ", itemViewSizeRes=" + this.itemViewSizeRes + ")";
        }

        @Override
        public int hashCode() {
            // Mixes the same six fields that equals compares; the float fields go through
            // HashUtils.combineHash.
            int result = this.res * 31;
            result = HashUtils.combineHash(this.x, result, 31);
            result = HashUtils.combineHash(this.y, result, 31);
            return (HashUtils.combineHash(this.alpha, result, 31) + this.colorRes) * 31 + this.itemViewSizeRes;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BalloonsView.BalloonItem)) {
                return false;
            }
            BalloonsView.BalloonItem item = (BalloonsView.BalloonItem) other;
            if (this.res != item.res) {
                return false;
            }
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
            if (Float.compare(this.x, item.x) != 0) {
                return false;
            }
            if (Float.compare(this.y, item.y) != 0) {
                return false;
            }
            if (Float.compare(this.alpha, item.alpha) != 0) {
                return false;
            }
            if (this.colorRes != item.colorRes) {
                return false;
            }
            return this.itemViewSizeRes == item.itemViewSizeRes;
        }
    }

    /**
     * Straight line from (scaleFrom, scaleFrom) to (scaleTo, scaleTo). Used with SCALE_X and
     * SCALE_Y, so both axes scale in step, for example 1 to 3 by default.
     */
    private final Path getScalePath() {
        Path path = new Path();
        float from = this.scaleFrom;
        path.moveTo(from, from);
        float to = this.scaleTo;
        path.lineTo(to, to);
        return path;
    }
}
