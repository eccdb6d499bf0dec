package ai.treep.app.core.ui;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A grid layout manager whose children may span a different number of cells.
 * The span size of each child is determined by an {@link AsymmetricalSpanSizeLookup}.
 */
public final class AsymmetricalLayoutManager extends GridLayoutManager {
    /**
     * Installs a lookup that sizes each child from its adapter item, falling back to defaultSize.
     */
    public AsymmetricalLayoutManager(final Context context,
                                     final int spanCount,
                                     final RecyclerView recyclerView,
                                     final int defaultSize) {
        super(context, spanCount);

        // Replaces the lookup set up by super(), which would give every item one span.
        setSpanSizeLookup(new AsymmetricalSpanSizeLookup(recyclerView, defaultSize));
    }

    /**
     * Same as the four-argument constructor, except defaultsMask can mark defaultSize as omitted.
     */
    public AsymmetricalLayoutManager(final Context context,
                                     final int spanCount,
                                     final RecyclerView recyclerView,
                                     final int defaultSize,
                                     final int defaultsMask) {
        super(context, spanCount);

        // bit 8 of the mask marks defaultSize as omitted, which then falls back to 1
        final int defaultSpanSize = (defaultsMask & 8) != 0 ? 1 : defaultSize;
        setSpanSizeLookup(new AsymmetricalSpanSizeLookup(recyclerView, defaultSpanSize));
    }
}
