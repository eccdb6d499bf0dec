/*
 * Shared state: the loaded items, the running request, and the allLoaded and released flags.
 * restart, refresh and loadNext all go through load. Every change to the items ends in show, which
 * works out the empty view and hands the view controller a copy of the list. After release, no new
 * request starts.
 */
package app.paging

import io.reactivex.Single
import io.reactivex.disposables.Disposable

/**
 * Loads a list page by page through [loadRequest] and tells its [ViewController] what to show:
 * the empty progress and error states before any data, then the data with refresh and page
 * progress. A page shorter than [pageSize] ends the list, unless the paginator is [infinite]; an
 * empty page ends any list, so that one with nothing to show shows its empty view.
 */
abstract class Paginator<T>(
    private val viewController: ViewController<T>,
    val pageSize: Int,
    val infinite: Boolean
) {
    /**
     * Every method has an empty default, so an implementation overrides only the states it draws.
     */
    interface ViewController<T> {
        fun showEmptyProgress(show: Boolean) {}
        fun showEmptyError(show: Boolean, error: Throwable?) {}
        fun showEmptyView(show: Boolean) {}
        fun showData(show: Boolean, data: List<T>) {}
        fun showErrorMessage(error: Throwable) {}
        fun showRefreshProgress(show: Boolean) {}
        fun showPageProgress(show: Boolean) {}
    }

    private val data = ArrayList<T>()
    private var request: Disposable? = null
    private var allLoaded = false
    private var released = false

    /**
     * The list is a copy, so the view controller's list does not change when data does.
     */
    val currentData: List<T> get() = ArrayList(data)

    /** The next page, given what is loaded so far. */
    @Throws(Exception::class)
    abstract fun loadRequest(items: List<T>?, page: Int): Single<List<T>>

    /** Drops what is loaded and loads the first page from an empty screen. */
    fun restart() {
        data.clear()
        allLoaded = false
        show()
        load(refresh = false, empty = true)
    }

    /** Loads the first page again while the current data stays on screen. */
    fun refresh() {
        if (data.isEmpty()) return restart()
        allLoaded = false
        load(refresh = true, empty = false)
    }

    fun loadNext() {
        // Does nothing while a page is in flight, after the last page, or after release. For
        // example, repeated scroll events start only one request.
        if (allLoaded || request != null || released) return
        load(refresh = false, empty = data.isEmpty())
    }

    private fun load(refresh: Boolean, empty: Boolean) {
        // A refresh or restart cancels a load still running, so that load's page never reaches
        // data.
        request?.dispose()
        if (released) return
        progress(refresh, empty, true)
        val request = try {
            // A refresh passes null so the first page is asked for again; otherwise the loaded
            // items go in, with pageSize as the second argument. A throw becomes an error Single
            // and ends in the error branch.
            loadRequest(if (refresh) null else data, pageSize)
        } catch (e: Exception) {
            Single.error(e)
        }
        this.request = request.subscribe({ page ->
            this.request = null
            progress(refresh, empty, false)
            // A refresh clears the old items only when the new page arrives, so they stay on
            // screen until then.
            if (refresh) data.clear()
            data.addAll(page)
            // With pageSize 20 and a finite list, a page of 13 ends the list and a page of 20 does
            // not. An infinite list ends only on an empty page.
            allLoaded = page.isEmpty() || !infinite && page.size < pageSize
            show()
        }, { error ->
            this.request = null
            progress(refresh, empty, false)
            // allLoaded is left as it was, so a later loadNext or refresh asks for the same page
            // again.
            if (data.isEmpty()) viewController.showEmptyError(true, error) else viewController.showErrorMessage(error)
        })
        // A request that ends at once, as a thrown loadRequest does, leaves no request running.
        if (this.request?.isDisposed == true) this.request = null
    }

    private fun progress(refresh: Boolean, empty: Boolean, show: Boolean) = when {
        refresh -> viewController.showRefreshProgress(show)
        empty -> viewController.showEmptyProgress(show)
        else -> viewController.showPageProgress(show)
    }

    private fun show() {
        viewController.showEmptyError(false, null)
        // restart calls show while allLoaded is false, so the empty view stays hidden until an
        // empty page actually arrives.
        viewController.showEmptyView(data.isEmpty() && request == null && allLoaded)
        viewController.showData(data.isNotEmpty(), currentData)
    }

    /** Shows the current data again, after its items changed. */
    fun invalidate() = show()

    fun add(item: T) {
        data.add(item)
        show()
    }

    /** Puts [item] back at [position] (or at the end), unless an item matching [matcher] is there. */
    fun add(item: T, position: Int, matcher: (T) -> Boolean) {
        if (data.any(matcher)) return
        // position is clamped to the list bounds. With 5 items, 9 puts the item last and -1 puts
        // it first.
        data.add(position.coerceIn(0, data.size), item)
        show()
    }

    /** Removes the first item that matches and returns its index, or -1. */
    fun removeFirst(predicate: (T) -> Boolean): Int {
        val index = data.indexOfFirst(predicate)
        if (index >= 0) {
            data.removeAt(index)
            show()
        }
        // A caller can pass this index to add(item, index, matcher) to put the item back where it
        // was.
        return index
    }

    fun removeAll(predicate: (T) -> Boolean) {
        // The view is redrawn only if something was removed.
        if (data.removeAll(predicate)) show()
    }

    fun release() {
        // release cannot be undone. Afterwards restart still redraws the view, but load returns
        // before any request starts.
        released = true
        request?.dispose()
        request = null
    }
}
