/*
 * Linear layout manager that forces each child's size along the scroll axis to a value computed
 * from the manager's own width or height. computeItemSize divides that size by scale and subtracts
 * spacing terms taken from a dimension resource. generateLayoutParams and
 * generateDefaultLayoutParams write the result into new params. checkLayoutParams rejects params
 * whose width differs, so RecyclerView builds new ones through those methods.
 */
package ai.treep.app.core.ui;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.math.MathKt;

/**
 * Linear layout manager that sizes every child along its orientation from the parent size,
 * a scale factor and a spacing dimension resource.
 */
public final class LinearLayoutPagerManager extends LinearLayoutManager {

    public final Context context;
    public final float scale;
    public final int spacingRes;
    public final boolean visibleNext;

    public LinearLayoutPagerManager(final Context context,
                             final int orientation,
                             final boolean reverseLayout,
                             final float scale,
                             final int spacingRes,
                             final boolean visibleNext) {
        super(context, orientation, reverseLayout);

        this.context = context;
        this.scale = scale;
        this.spacingRes = spacingRes;
        this.visibleNext = visibleNext;

    }

    /**
     * Example: width 1000, scale 2 and spacing 20 give 500 - (10 + 20) = 470 when visibleNext is
     * true, and 500 - (-10 + 20) = 490 when it is false.
     */
    public final int computeItemSize() {
        final float spacing = context.getResources().getDimension(spacingRes);
        final int wholeSize = getOrientation() == RecyclerView.HORIZONTAL ? getWidth() : getHeight();

        // the spacing is added or subtracted depending on visibleNext, then the result is rounded
        return MathKt.roundToInt(wholeSize / scale - ((visibleNext ? 1.0F : -1.0F) * spacing / scale + spacing));
    }

    @Override
    public boolean checkLayoutParams(final RecyclerView.LayoutParams lp) {
        // A false result makes RecyclerView pass the params to generateLayoutParams, so they get
        // the computed size; that size is recomputed on every call.
        return (lp != null)
            && (lp.width == computeItemSize());
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(final ViewGroup.LayoutParams lp) {
        final RecyclerView.LayoutParams params = super.generateLayoutParams(lp);
        final int itemSize = computeItemSize();

        if (getOrientation() == RecyclerView.HORIZONTAL) {
            params.width = itemSize;
        } else {
            params.height = itemSize;
        }

        return params;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        //will be called for setting default child view layout params
        final RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        // Both axes start as WRAP_CONTENT, and only the axis that matches the orientation is then
        // fixed to the computed size.
        final int itemSize = computeItemSize();

        if (getOrientation() == RecyclerView.HORIZONTAL) {
            params.width = itemSize;
        } else {
            params.height = itemSize;
        }

        return params;
    }
}
