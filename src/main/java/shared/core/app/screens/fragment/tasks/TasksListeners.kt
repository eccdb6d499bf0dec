/*
 * Small listener and runnable classes that hold the TasksFragment and reach into its binding,
 * presenter, adapters and swipe helper. Gestures change presenter state, plannedOnly or
 * searchQuery, and then call reloadTasks or the taskPager. The runnables set the footer progress
 * row, the paging listener's loading flag and the refresh spinner. Swipe menus are kept to one
 * open row through closeSwipeAt and the fragment's SwipeRecyclerHelper.
 */
package shared.core.app.screens.fragment.tasks

import ai.treep.R
import ai.treep.app.ui.fragment.tasks.TasksFragment
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.widget.PagingScrollListener
import com.daimajia.swipe.SwipeLayout
import com.mikepenz.fastadapter.IAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.ui.items.ProgressItem
import shared.core.app.screens.items.PaddingItem
import shared.core.app.screens.items.TaskItem

// The task list's listeners (TasksFragment): each hands the user's act to the screen's presenter.

/** A tap on a row closes its menu if it is open. */
class AdapterClickListener(private val fragment: TasksFragment) : (View?, IAdapter<IItem<*>>, IItem<*>, Int) -> Boolean {
    /**
     * Returns true only when it has closed an open menu, so that tap doesn't also act on the row.
     * A closed menu, or a row without one, lets the tap through.
     */
    override fun invoke(v: View?, adapter: IAdapter<IItem<*>>, item: IItem<*>, position: Int): Boolean {
        val menu = v?.findViewById<SwipeLayout>(R.id.swipeLayout) ?: return false
        if (menu.openStatus == SwipeLayout.Status.Close) return false
        TasksFragment.closeSwipeAt(fragment, position)
        return true
    }
}

/** The screen's action button closes it. */
class CloseButtonListener(private val fragment: TasksFragment) : View.OnClickListener {
    override fun onClick(v: View) = fragment.onBackPressed()
}

/** The next page, as the list nears its end. */
class EndlessPagingListener(private val fragment: TasksFragment, footer: ItemAdapter<ProgressItem>) : PagingScrollListener(footer) {
    /**
     * Posting runs the load after the current scroll callback, since RecyclerView forbids adapter
     * changes inside one. The footer count is read right after loadNext, so it reflects only a
     * progress row the call added synchronously.
     */
    override fun onLoadMore() {
        fragment.binding.recyclerView.post {
            fragment.presenter.taskPager.loadNext()
            // A page that starts shows its progress, which holds the listener until it ends.
            loading = fragment.footerAdapter.adapterItemCount > 0
        }
    }
}

/** The list's head switches between the planned tasks only and all of them. */
class HeaderClickHook(private val fragment: TasksFragment) : (PaddingItem) -> Unit {
    /**
     * plannedOnly is set from the item's offered mode before reloadTasks(true), so the reload
     * already uses the new mode.
     */
    override fun invoke(item: PaddingItem) {
        val presenter = fragment.presenter
        presenter.plannedOnly = item.plannedOffered
        presenter.reloadTasks(true)
    }
}

/** Pull to refresh. */
class RefreshListener(private val fragment: TasksFragment) : SwipeRefreshLayout.OnRefreshListener {
    /**
     * The same reloadTasks(true) as the header switch, with plannedOnly and searchQuery left as
     * they are.
     */
    override fun onRefresh() = fragment.presenter.reloadTasks(true)
}

/** Pull-to-refresh only starts with the list at its top, and while the screen allows it. */
class ScrollRefreshListener(private val fragment: TasksFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Recomputed on every scroll. A null refreshEnabled counts as allowed, and
        // canScrollVertically(-1) is false only at the top. Being scrolled down by one pixel, or
        // refreshEnabled being false, disables the gesture.
        fragment.binding.swipeRefreshLayout.isEnabled = fragment.refreshEnabled != false && !recyclerView.canScrollVertically(-1)
    }
}

/** Empties the search. */
class SearchClearListener(private val fragment: TasksFragment) : View.OnClickListener {
    /**
     * Emptying the text fires SearchTextWatcher, which hides this button and reloads with no
     * query.
     */
    override fun onClick(v: View) = fragment.binding.searchEditText.setText("")
}

/** The keyboard's search key puts the keyboard away; the list follows the text as it is typed. */
class SearchEditorActionListener(private val fragment: TasksFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Other IME actions return false and keep their default handling; only the search key is
        // consumed.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) return false
        (v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(v.windowToken, 0)
        return true
    }
}

/** The search text: the list loads again for it, and the clear button shows while there is some. */
class SearchTextWatcher(private val fragment: TasksFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * Example: typing "  run " trims to "run", and if searchQuery is already "run" nothing
     * reloads, so extra spaces never cause a reload. An empty query is stored as null and compared
     * as "", so clearing an already empty search also does nothing.
     */
    override fun afterTextChanged(s: Editable?) {
        val query = s?.toString()?.trim().orEmpty()
        // The button follows the trimmed text, so spaces alone keep it hidden.
        fragment.binding.searchClearButton.visibility = if (query.isEmpty()) View.GONE else View.VISIBLE
        val presenter = fragment.presenter
        if (query == (presenter.searchQuery ?: "")) return
        presenter.searchQuery = query.ifEmpty { null }
        presenter.reloadTasks(false)
    }
}

/** The page progress at the list's foot; the paging listener waits while it shows. */
class SetLoadingRunnable(private val fragment: TasksFragment, private val isLoading: Boolean) : Runnable {
    /**
     * The paging listener's flag is set first, so it stops asking for pages while one loads and
     * may ask again after a run with false. The footer is cleared before adding, so it never holds
     * more than one row, and the row is disabled so taps on it are ignored.
     */
    override fun run() {
        fragment.endlessRecyclerListener.loading = isLoading
        fragment.footerAdapter.clear()
        if (isLoading) fragment.footerAdapter.add(ProgressItem().apply { isEnabled = false })
    }
}

/**
 * Shows or stops the pull-to-refresh spinner to match isRefreshing.
 */
class ShowRefreshRunnable(private val fragment: TasksFragment, private val isRefreshing: Boolean) : Runnable {
    override fun run() {
        fragment.binding.swipeRefreshLayout.isRefreshing = isRefreshing
    }
}

/** The task's check box and check buttons: done, or not done again. */
class TaskClickHook(private val fragment: TasksFragment) : (TaskItem, Int) -> Unit {
    /**
     * The row's menu closes before the toggle. A task with no checkDate is checked (true), and one
     * with a checkDate is unchecked (false).
     */
    override fun invoke(item: TaskItem, position: Int) {
        TasksFragment.closeSwipeAt(fragment, position)
        fragment.presenter.checkTask(item.task, item.task.checkDate == null)
    }
}

/** The menu's delete buttons: the task leaves the plan. */
class TaskDeleteHook(private val fragment: TasksFragment) : (TaskItem, Int) -> Unit {
    /**
     * The menu closes before the presenter is asked to delete the task.
     */
    override fun invoke(item: TaskItem, position: Int) {
        TasksFragment.closeSwipeAt(fragment, position)
        fragment.presenter.deleteTask(item.task)
    }
}

/** A long press opens the row's menu. */
class TaskLongClickHook(private val fragment: TasksFragment) : (TaskItem, Int) -> Unit {
    override fun invoke(item: TaskItem, position: Int) {
        // Works only for a row that is laid out. findViewHolderForAdapterPosition returns null
        // otherwise, and the long press is then ignored.
        val row = fragment.binding.recyclerView.findViewHolderForAdapterPosition(position) as? TaskItem.ViewHolder ?: return
        row.binding.swipeLayout.open(true)
    }
}

/** One menu open at a time: opening a row's menu closes the others. */
class TaskSwipeHook(private val fragment: TasksFragment) : (TaskItem, Int) -> Unit {
    /**
     * SwipeRecyclerHelper visits only attached rows, so rows off screen keep whatever state they
     * had.
     */
    override fun invoke(item: TaskItem, position: Int) = fragment.swipeHelper.closeOthers(position)
}

/** The error's retry loads the list from the start. */
class ZeroViewRetryListener(private val fragment: TasksFragment) : () -> Unit {
    override fun invoke() = fragment.presenter.taskPager.restart()
}
