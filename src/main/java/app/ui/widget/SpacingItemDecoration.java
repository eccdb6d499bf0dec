/*
 * Adds gaps between RecyclerView items. Linear lists get spacing after every item except the last,
 * and includeEdge adds edgeSpacing before the first item and after the last. Grids get the same
 * spacing on all four sides. The layout type is worked out on the first getItemOffsets call and
 * cached, so a later change of layout manager is not noticed.
 */
package app.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final boolean includeEdge;
    public final int spacing;
    public final int edgeSpacing;

    /**
     * Cached orientation: 0 = horizontal, 1 = vertical, 2 = grid, -1 = unknown
     */
    public int cachedOrientation;

    public SpacingItemDecoration(Context context, @DimenRes int spacing, boolean includeEdge, @DimenRes int edgeSpacing) {
        this.includeEdge = includeEdge;

        // Both dimension resources are converted to pixels once, here.
        this.spacing = context.getResources().getDimensionPixelSize(spacing);
        this.edgeSpacing = context.getResources().getDimensionPixelSize(edgeSpacing);

        // Orientation not cached
        cachedOrientation = -1;
    }

    /**
     * Example: defaults 12 sets both bits, giving includeEdge true and edgeSpacing taken from the
     * spacing resource.
     */
    public SpacingItemDecoration(Context context, @DimenRes int spacing, boolean includeEdge, @DimenRes int edgeSpacing, int defaults) {
        // Bit 2 defaults includeEdge to true, bit 3 defaults edgeSpacing to spacing
        this(context, spacing, (defaults & 4) != 0 ? true : includeEdge, (defaults & 8) != 0 ? spacing : edgeSpacing);
    }

    /** edgeSpacing defaults to spacing. */
    public SpacingItemDecoration(Context context, @DimenRes int spacing, boolean includeEdge) {
        this(context, spacing, includeEdge, spacing);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The position comes from the item's own adapter and the count from the state, so the last
        // item is position children - 1.
        int position = parent.getChildViewHolder(view).getBindingAdapterPosition();
        int children = state.getItemCount();
        RecyclerView.LayoutManager manager = parent.getLayoutManager();

        // Get orientation
        if (cachedOrientation == -1) {
            // Both grid managers are tested first, because GridLayoutManager is a
            // LinearLayoutManager, and a horizontal grid would otherwise be cached as a horizontal
            // list.
            cachedOrientation = manager instanceof StaggeredGridLayoutManager||manager instanceof GridLayoutManager
                    ? 2 : manager.canScrollHorizontally() ? 0 : 1;
        }

        switch (cachedOrientation) {
            case 0:
                outRect.left = includeEdge && position == 0 ? edgeSpacing : 0;
                outRect.top = outRect.bottom = 0;

                // Example: with 5 items, positions 0 to 3 get spacing on the right and position 4
                // gets edgeSpacing or 0.
                if (position < children - 1) {
                    outRect.right = spacing;
                } else {
                    if (includeEdge) {
                        outRect.right = edgeSpacing;
                    } else {
                        outRect.right = 0;
                    }
                }

                break;
            case 1:
                outRect.top = includeEdge && position == 0 ? edgeSpacing : 0;
                outRect.left = outRect.right = 0;

                if (position < children - 1) {
                    outRect.bottom = spacing;
                } else {
                    if (includeEdge) {
                        outRect.bottom = edgeSpacing;
                    } else {
                        outRect.bottom = 0;
                    }
                }

                break;
            case 2:
                // Grids ignore includeEdge and edgeSpacing; neighbouring items end up twice
                // spacing apart.
                outRect.top = outRect.left = spacing;
                outRect.right = outRect.bottom = spacing;
                break;
        }
    }
}
