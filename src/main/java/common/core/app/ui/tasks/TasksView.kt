/*
 * Moxy view contract for the task list, with its view state and three small callbacks for the
 * presenter. Interface defaults map the PagerView calls onto the screen's own methods: refresh
 * progress to setRefreshing, data to setRecyclerVisible, empty view to showEmptyState and page
 * progress to setLoading. The screen therefore implements only those methods. Errors come through
 * ErrorView, and any custom error ends in showErrorState. TasksErrorAction shows a failed load,
 * and the two predicates find a loaded task by id.
 */
package common.core.app.ui.tasks

import ai.treep.app.core.presentation.PagerView
import ai.treep.app.presentation.tasks.TasksPresenter
import app.core.domain.model.Task
import core.common.app.ui.ErrorView
import core.common.app.ui.ErrorViewState
import core.common.app.ui.showError
import moxy.viewstate.strategy.alias.AddToEndSingle

/**
 * The task list: the tasks by day, the skeleton while the first page loads, pull-to-refresh and
 * page progress, the empty state and the error states. The pager's states land on the screen's own
 * calls.
 */
interface TasksView : PagerView, ErrorView {

    /** append: the list is the planned tasks only (its header offers all of them again). */
    @AddToEndSingle
    fun showTasks(data: List<Task>, append: Boolean)

    /** The screen's own name for any other error. */
    fun showErrorState(msg: String, hint: String)

    /**
     * A custom error that arrives through ErrorView, including one replayed from the view state,
     * lands on the screen's showErrorState.
     */
    override fun showCustomError(msg: String, hint: String) = showErrorState(msg, hint)

    @AddToEndSingle
    fun setRefreshing(isRefreshing: Boolean)

    @AddToEndSingle
    fun setRecyclerVisible(isVisible: Boolean)

    /** Whether pull-to-refresh may start (the list is at its top). */
    var refreshEnabled: Boolean?

    @AddToEndSingle
    fun setLoading(isLoading: Boolean)

    @AddToEndSingle
    fun showEmptyState(show: Boolean)

    @AddToEndSingle
    fun setSkeletonVisible(isVisible: Boolean)

    /**
     * Not a PagerView call; it is another name for setSkeletonVisible.
     */
    fun showProgress(show: Boolean) = setSkeletonVisible(show)

    override fun showRefreshProgress(show: Boolean) = setRefreshing(show)

    override fun showData(show: Boolean) = setRecyclerVisible(show)

    override fun showEmptyView(show: Boolean, withRetry: Boolean) = showEmptyState(show)

    override fun showPageProgress(show: Boolean) = setLoading(show)
}

/** Moxy view state of [TasksView]: the latest of each call is kept for a view that attaches later. */
class TasksViewState : ErrorViewState<TasksView>(), TasksView {
    /**
     * Held on the view state itself and starts as true; it is a plain property, not a command.
     */
    override var refreshEnabled: Boolean? = true

    /**
     * Each call becomes a keep command under its own name and also goes straight to any attached
     * view. The PagerView calls reach these methods through the interface defaults.
     */
    override fun showTasks(data: List<Task>, append: Boolean) = keep("showTasks") { it.showTasks(data, append) }
    /**
     * Both ErrorViewState and TasksView supply showCustomError, so one must be picked here.
     * ErrorViewState's version keeps the call a command, whereas TasksView's default would call
     * showErrorState, which calls showCustomError again, without end.
     */
    override fun showCustomError(msg: String, hint: String) = super<ErrorViewState>.showCustomError(msg, hint)
    /**
     * The screen's own name becomes the ErrorView command, so on the view it arrives as
     * showCustomError and, through the default, as showErrorState.
     */
    override fun showErrorState(msg: String, hint: String) = showCustomError(msg, hint)
    override fun setRefreshing(isRefreshing: Boolean) = keep("setRefreshing") { it.setRefreshing(isRefreshing) }
    override fun setRecyclerVisible(isVisible: Boolean) = keep("setRecyclerVisible") { it.setRecyclerVisible(isVisible) }
    override fun setLoading(isLoading: Boolean) = keep("setLoading") { it.setLoading(isLoading) }
    override fun showEmptyState(show: Boolean) = keep("showEmptyState") { it.showEmptyState(show) }
    override fun setSkeletonVisible(isVisible: Boolean) = keep("setSkeletonVisible") { it.setSkeletonVisible(isVisible) }
}

/**
 * The first page failed: the error shows in the list's place, worded by the error handler, with
 * the picture of its kind (no network, forbidden, or any other).
 */
class TasksErrorAction(private val presenter: TasksPresenter, private val error: Throwable) : (String, String) -> Unit {
    /**
     * getTasksInteractor() is passed as the error handler, and showError then picks the network,
     * forbidden or custom error from the error's kind.
     */
    override fun invoke(title: String, message: String) =
        presenter.viewState.showError(presenter.getTasksInteractor(), error, title, message)
}

/** The loaded task that an update names (by id). */
class UpdatedTaskPredicate(private val task: Task) : (Task) -> Boolean {
    /**
     * Matching by id lets a changed copy find its loaded task; for example, task 7 with a new date
     * matches loaded task 7.
     */
    override fun invoke(item: Task) = item.id == task.id
}

/** The loaded task that a removal names (by id). */
class RemovedTaskPredicate(private val task: Task) : (Task) -> Boolean {
    /**
     * Uses the same id rule as UpdatedTaskPredicate.
     */
    override fun invoke(item: Task) = item.id == task.id
}
