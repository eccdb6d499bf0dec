package app.ui.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.aitsuki.swipe.SwipeLayout;

/**
 * Keeps one swipe menu open at a time: opening one closes the main menus of other visible items.
 */
public final class SwipeCloseListener implements SwipeLayout.Listener {
    public RecyclerView recyclerView;
    public int layoutId;

    /**
     * Constructor
     * @param recyclerView recycler view
     * @param layoutId swipe layout id
     */
    public SwipeCloseListener(RecyclerView recyclerView, int layoutId) {
        this.recyclerView = recyclerView;
        this.layoutId = layoutId;
    }

    /**
     * Close the open swipe layouts of the other items
     * @param view view that stays untouched
     */
    public final void closeOtherSwipeLayouts(View view) {
        ViewGroup group = recyclerView;
        int next;

        // Only attached children are scanned; item views not currently attached are not closed
        // here.
        for (int index = 0; index < group.getChildCount(); index = next) {
            next = index + 1;
            View child = group.getChildAt(index);

            if (child == null) {
                throw new IndexOutOfBoundsException();
            }

            // findViewById also matches the child itself when it carries layoutId.
            SwipeLayout swipeLayout = (SwipeLayout) child.findViewById(layoutId);

            // The layout equal to the given view is left as it is.
            if (swipeLayout != null && !swipeLayout.equals(view)) {
                View activeMenu = swipeLayout.activeMenu;

                // Only a layout whose main menu is open gets closed
                if (activeMenu != null && activeMenu.equals(swipeLayout.mainMenu) && (swipeLayout.stateFlags & 1) == 1) {
                    swipeLayout.closeMenu(true);
                }
            }
        }
    }

    @Override
    public void onSwipeStateChanged(View view, int state) {
        // Do nothing
    }

    @Override
    public void onSwipe(View view, float offset) {
        // Do nothing
    }

    @Override
    public void onMenuClosed(View view) {
        // Do nothing
    }

    @Override
    public void onMenuOpened(View menuView) {
        closeOtherSwipeLayouts(menuView);
    }
}
