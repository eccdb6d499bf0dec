/*
 * Walks only the rows the RecyclerView currently has attached and closes the swipe menu in each
 * except the given adapter position.
 */
package shared.core.app.common.ui

import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.SwipeLayout

/** Keeps one row's menu open at a time in a list whose rows hold a swipe layout ([swipeLayoutId]). */
class SwipeRecyclerHelper(private val recyclerView: RecyclerView, @IdRes private val swipeLayoutId: Int) {

    /** Closes the menus of the shown rows but the one at [position]. */
    fun closeOthers(position: Int) {
        for (i in 0 until recyclerView.childCount) {
            val row = recyclerView.getChildAt(i)
            // Rows without the swipe layout are skipped. A row reporting NO_POSITION, such as one
            // being removed, never equals position and is closed.
            if (recyclerView.getChildAdapterPosition(row) != position) row.findViewById<SwipeLayout>(swipeLayoutId)?.close(true, false)
        }
    }
}
