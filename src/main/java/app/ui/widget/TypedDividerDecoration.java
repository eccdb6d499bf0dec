/*
 * Draws a divider drawable under each visible item whose view type is in the given list. Each
 * drawable spans the RecyclerView's full width and the item's height plus the offsets all
 * decorations give that child. Drawing happens in onDraw, so it sits beneath the item views.
 */
package app.ui.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;

import kotlin.collections.ArraysKt;

import androidx.core.content.ContextCompat;

import androidx.core.view.ViewGroupKt;

public final class TypedDividerDecoration extends RecyclerView.ItemDecoration {
    /** Divider drawable resource id */
    @DrawableRes
    public final int drawableRes;

    /** View types */
    public final int[] viewTypes;

    public TypedDividerDecoration(@DrawableRes int drawableRes, int... viewTypes) {
        this.drawableRes = drawableRes;
        // The varargs array is kept as passed; if it is empty, no item matches and nothing is
        // drawn.
        this.viewTypes = viewTypes;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        RecyclerView.Adapter<?> adapter = parent.getAdapter();

        // Adapter required
        if (adapter == null) return;

        // For every visible item
        Iterator<View> iterator = ViewGroupKt.getChildren(parent).iterator();
        while (iterator.hasNext()) {
            View child = iterator.next();
            // -1 marks a child with no adapter position; the return ends the whole pass, so
            // children after it get no divider.
            int position = parent.getChildAdapterPosition(child);

            // Invalid position stops drawing
            if (position == -1) return;

            // Load divider drawable
            Drawable drawable = ContextCompat.getDrawable(parent.getContext(), drawableRes);

            // Divider is for given view type
            boolean decorate = ArraysKt.indexOf(viewTypes, adapter.getItemViewType(position)) >= 0;

            if (decorate && drawable != null) {
                Rect offset = new Rect();
                RecyclerView.LayoutManager manager = parent.getLayoutManager();

                // The offsets collected from all decorations widen the bounds so the divider also
                // covers the gaps around the item.
                if (manager != null) manager.calculateItemDecorationsForChild(child, offset);

                // Set bounds
                Rect bounds = new Rect(
                    parent.getLeft() - offset.left,
                    child.getTop() - offset.top,
                    parent.getRight() + offset.right,
                    child.getBottom() + offset.bottom
                );
                // The canvas is the RecyclerView's own, so the bounds move by its left edge.
                bounds.offset(-parent.getLeft(), 0);

                // Bounds are set just before drawing, because the same drawable instance may be
                // reused for each child.
                drawable.setBounds(bounds);
                drawable.draw(c);
            }
        }
    }
}
