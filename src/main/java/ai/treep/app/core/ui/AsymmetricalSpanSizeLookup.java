package ai.treep.app.core.ui;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Optional;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;

import app.ui.widget.ItemCounter;

/**
 * A SpanSizeLookup that determines the number of spans each item should
 * occupy in a GridLayoutManager based on its ListItem type.
 * If the ListItem implements ItemCounter, the getCount() method is used to determine the span size.
 * Otherwise, or if there is no ListItem, the default span size is returned.
 **/

public final class AsymmetricalSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final RecyclerView recyclerView;

    public final int defaultSpanSize;

    public AsymmetricalSpanSizeLookup(final RecyclerView recyclerView, final int defaultSpanSize) {
        this.recyclerView = recyclerView;
        this.defaultSpanSize = defaultSpanSize;
    }

    @Override
    public int getSpanSize(final int position) {
        // A null recyclerView, a missing adapter, an adapter that is not a FastAdapter, or a
        // null item all leave listItem null.
        final IItem listItem = Optional
            .ofNullable(recyclerView)
            .map(RecyclerView::getAdapter)
            .map(adapter -> adapter instanceof FastAdapter ? (FastAdapter) adapter : null)
            .map(adapter -> (IItem) adapter.getItem(position))
            .orElse(null);

        // The count is returned unclamped, so it must lie between 1 and the grid's span count.
        return listItem instanceof ItemCounter ? ((ItemCounter) listItem).getCount() : defaultSpanSize;
    }
}
