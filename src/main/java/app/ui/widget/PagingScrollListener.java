/*
 * Watches a RecyclerView's scrolling and calls onLoadMore once the items left below the visible
 * ones drop under a threshold. Each scroll stores the list's layout manager, finds the first and
 * last visible children through an OrientationHelper, and derives the threshold on the first
 * scroll. nearEnd limits the call to one per entry into that zone. loading is set after the call
 * and never cleared in this class; while it is true, onScrolled does nothing.
 */
package app.ui.widget;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.adapters.ItemAdapter;

public abstract class PagingScrollListener extends RecyclerView.OnScrollListener{
    public OrientationHelper orientationHelper;

    /**
     * -1 means not yet measured; the first onScrolled call replaces it with the number of items
     * visible on screen.
     */
    public int loadThreshold = -1;

    public ItemAdapter<?> adapter;
    public RecyclerView.LayoutManager layoutManager;

    public boolean loading;
    public boolean nearEnd;
    public boolean vertical;
    public int totalItemCount;
    public int visibleItemCount;

    /**
     * Find visible view
     * @param fromIndex starting index
     * @param toIndex ending index
     * @return view or {@code null}
     */
    public final View findVisibleChild(int fromIndex, int toIndex) {
        // The helper is rebuilt when it is missing or when the layout manager's scroll direction
        // differs from the one it was built for.
        if (getLayoutManager().canScrollVertically() != vertical || orientationHelper == null) {
            vertical = getLayoutManager().canScrollVertically();
            orientationHelper = vertical
                ? OrientationHelper.createVerticalHelper(getLayoutManager())
                : OrientationHelper.createHorizontalHelper(getLayoutManager());
        }

        if (orientationHelper == null) return null;

        int from = this.orientationHelper.getStartAfterPadding();
        int to = this.orientationHelper.getEndAfterPadding();
        int stepBy = toIndex > fromIndex ? 1 : -1;

        // fromIndex is included and toIndex is not, so (0, childCount) scans forward and
        // (childCount - 1, -1) scans backward.
        for (int i = fromIndex; i != toIndex; i += stepBy) {
            View child = getLayoutManager().getChildAt(i);

            if (child != null) {
                int childStart = this.orientationHelper.getDecoratedStart(child);
                int childEnd = this.orientationHelper.getDecoratedEnd(child);

                // A child counts as visible if any part of it overlaps the area inside the
                // padding.
                if (childStart < to && childEnd > from) {
                    return child;
                }
            }
        }

        return null;
    }

    /**
     * Get layout manager
     * @return layout manager
     */
    public final RecyclerView.LayoutManager getLayoutManager() {
        return this.layoutManager;
    }

    /**
     * Get first visible position
     * @param recyclerView recycler view
     * @return first visible position or -1
     */
    public final int getFirstVisiblePosition(RecyclerView recyclerView) {
        View firstVisibleChild = findVisibleChild(0, getLayoutManager().getChildCount());

        return firstVisibleChild == null ? -1 : recyclerView.getChildAdapterPosition(firstVisibleChild);
    }

    /**
     * Constructor
     * @param adapter list adapter
     */
    public PagingScrollListener(ItemAdapter<?> adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        if (!loading) {
            RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();

            if (manager == null) {
                throw new RuntimeException("A LayoutManager is required");
            }

            // Stored before findVisibleChild is called, because that method reads it through
            // getLayoutManager().
            this.layoutManager = manager;

            ItemAdapter adapter = this.adapter;
            // The adapter's item count is treated as header items and subtracted from the counts
            // below; with no adapter, nothing is subtracted.
            int headerItems = adapter != null ? adapter.getAdapterItemCount() : 0;

            // Dynamically assigned threshold based on list height (on the first time)
            if (loadThreshold == -1) {
                View lastVisibleChild = findVisibleChild(recyclerView.getChildCount() - 1, -1);
                // Example: last visible position 12, first visible 3 and 2 header items give a
                // threshold of 12 - 3 - 2 = 7.
                int lastVisiblePosition = (lastVisibleChild != null ? recyclerView.getChildAdapterPosition(lastVisibleChild) : -1) - getFirstVisiblePosition(recyclerView) - headerItems;

                loadThreshold = lastVisiblePosition;
            }

            // Get actual items count
            this.visibleItemCount = recyclerView.getChildCount() - headerItems;
            this.totalItemCount = getLayoutManager().getItemCount() - headerItems;

            int firstVisiblePosition = getFirstVisiblePosition(recyclerView);

            // Scrolling down and list size < threshold
            if (this.totalItemCount - this.visibleItemCount < firstVisiblePosition + this.loadThreshold) {
                // onLoadMore runs only on entering the zone; nearEnd is cleared only when the test
                // no longer holds.
                if (!nearEnd) { // Prevent extra calls
                    onLoadMore();
                    this.loading = true;
                }

                nearEnd = true;
            } else if (this.totalItemCount - this.visibleItemCount >= firstVisiblePosition + this.loadThreshold) {
                nearEnd = false;
            }
        }
    }

    /**
     * Called when list has scrolled near bottom by at least {@link #loadThreshold} items
     */
    public abstract void onLoadMore();
}
