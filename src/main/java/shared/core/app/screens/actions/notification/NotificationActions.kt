/*
 * Listeners and runnables for the notification inbox. Scrolling and pull-to-refresh drive the
 * presenter's paginator. The runnables put the footer progress row and the refresh spinner into a
 * given state.
 */
package shared.core.app.screens.actions.notification

import ai.treep.app.ui.fragment.notification.NotificationEventsFragment
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.widget.PagingScrollListener
import com.mikepenz.fastadapter.IAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.ui.items.ProgressItem

/** Near the list's end, the inbox's next page; [footer] is the adapter that shows its progress. */
class NotificationScrollListener(private val fragment: NotificationEventsFragment, footer: ItemAdapter<ProgressItem>) :
    PagingScrollListener(footer) {
    /**
     * Delegates to the paginator held by the fragment's presenter.
     */
    override fun onLoadMore() = fragment.presenter.paginator.loadNext()
}

/** Pull to refresh: the inbox's first page again. */
class NotificationRefreshListener(private val fragment: NotificationEventsFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() = fragment.presenter.paginator.refresh()
}

/** A tap on an event: NotificationAction has no action but UNDEFINED, so the tap is not taken. */
class NotificationClickListener(private val fragment: NotificationEventsFragment) : (View?, IAdapter<IItem<*>>, IItem<*>, Int) -> Boolean {
    /**
     * Returning false leaves every tap unconsumed.
     */
    override fun invoke(view: View?, adapter: IAdapter<IItem<*>>, item: IItem<*>, position: Int) = false
}

/** The next page's progress row at the list's foot, shown or gone. */
class LoadingMoreRunnable(private val fragment: NotificationEventsFragment, private val show: Boolean) : Runnable {
    override fun run() {
        // Does nothing if the fragment has no footer adapter at that moment.
        val footer = fragment.footerAdapter ?: return
        // Clearing first means repeated show runs leave at most one progress row.
        footer.clear()
        if (show) footer.add(ProgressItem())
    }
}

/** The pull-to-refresh spinner, shown or gone. */
class RefreshingRunnable(private val fragment: NotificationEventsFragment, private val show: Boolean) : Runnable {
    override fun run() {
        fragment.binding.swipeRefreshLayout.isRefreshing = show
    }
}
