/*
 * Drives the paged task list shown by a TasksView. The constructor resolves its collaborators
 * through Koin, subscribes to four app events and starts a PagedRequestLoader whose page requests
 * go to loadNext, built from the current plannedOnly and searchQuery. Loaded lists come back
 * through ItemsHandler and the paginator callback, which adjust what the view shows in
 * planned-only mode and during the first load. Bus events either patch the loaded list in place or
 * trigger reloadTasks, and the menu actions checkTask and deleteTask report their results through
 * that same bus.
 */
package ai.treep.app.presentation.tasks;

import ai.treep.app.core.presentation.BasePresenter;

import app.message.Notifier;
import app.events.AppEvent;
import app.events.EventBus;
import ai.treep.app.core.presentation.ErrorHandler;
import ai.treep.app.core.presentation.DefaultPaginatorCallback;
import common.core.app.ui.tasks.RemovedTaskPredicate;
import common.core.app.ui.tasks.TasksErrorAction;
import common.core.app.ui.tasks.TasksView;
import common.core.app.ui.tasks.UpdatedTaskPredicate;
import app.core.domain.model.Task;
import app.util.mapping.SchedulerProvider;
import common.core.domain.usecase.tasks.GetTasksUseCase;
import common.core.domain.usecase.tasks.TaskStatusUseCase;

import io.reactivex.Single;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import moxy.InjectViewState;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Reflection;

import app.paging.PagedRequestLoader;
import org.koin.java.KoinJavaComponent;

@InjectViewState
public final class TasksPresenter extends BasePresenter<TasksView> {

    /**
     * Owns the loaded tasks and paging state; onEvent and reloadTasks edit and refresh it, and
     * onDestroy releases it.
     */
    public final PagedRequestLoader<Task> taskPager;

    /**
     * Read on every page request, so a new value takes effect on the next load, not on tasks
     * already shown.
     */
    public String searchQuery;
    /**
     * In planned-only mode the empty view is suppressed, data stays visible even when the base
     * callback would hide it, and a user reload drops undated tasks first.
     */
    public boolean plannedOnly;
    /**
     * Set by reloadTasks and cleared by the next list delivery, which it keeps off the screen.
     */
    public boolean reloadRequested;
    /**
     * True from construction until the first non-empty delivery; chooses full progress over the
     * refresh indicator.
     */
    public boolean initialLoad;

    /**
     * Each Lazy resolves its Koin binding on first getValue; the constructor forces
     * tasksInteractor, taskRepository and eventBus right away.
     */
    public final Lazy tasksInteractor;
    public final Lazy schedulersProvider;
    /**
     * Bound to Notifier, not to a task repository, and handed to the paginator callback.
     */
    public final Lazy taskRepository;
    public final Lazy eventBus;

    public final ErrorHandler getTasksInteractor() {
        return (ErrorHandler) tasksInteractor.getValue();
    }

    public final EventBus getEventBus() {
        return (EventBus) eventBus.getValue();
    }

    public final Lazy getTasksUseCase;
    /**
     * Bound to TaskStatusUseCase and used for both checking and deleting.
     */
    public final Lazy taskDeleteUseCase;

    public TasksPresenter() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        tasksInteractor = KoinJavaComponent.inject(ErrorHandler.class);
        schedulersProvider = KoinJavaComponent.inject(SchedulerProvider.class);
        taskRepository = KoinJavaComponent.inject(Notifier.class);
        eventBus = KoinJavaComponent.inject(EventBus.class);
        getTasksUseCase = KoinJavaComponent.inject(GetTasksUseCase.class);
        taskDeleteUseCase = KoinJavaComponent.inject(TaskStatusUseCase.class);
        initialLoad = true;

        // Subscribe for the events
        getEventBus().subscribe(Reflection.getOrCreateKotlinClass(AppEvent.TaskUpdated.class), this);
        getEventBus().subscribe(Reflection.getOrCreateKotlinClass(AppEvent.TasksReload.class), this);
        getEventBus().subscribe(Reflection.getOrCreateKotlinClass(AppEvent.TaskRemoved.class), this);
        getEventBus().subscribe(Reflection.getOrCreateKotlinClass(AppEvent.TasksRestart.class), this);

        ErrorHandler errorHandler = getTasksInteractor();
        Notifier repository = (Notifier) taskRepository.getValue();

        // Passed to the paginator callback; the first delivery after reloadTasks is skipped and
        // the flag cleared, so only the next one reaches the view.
        final class ItemsHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object result) {
                List list = (List) result;
                TasksPresenter presenter = TasksPresenter.this;
                if (!presenter.reloadRequested) {
                    presenter.getViewState().showTasks(list, TasksPresenter.this.plannedOnly);
                }
                TasksPresenter current = TasksPresenter.this;
                current.reloadRequested = false;

                // Stays true only while everything loaded so far is empty
                current.initialLoad = current.initialLoad && list.isEmpty();
                return Unit.INSTANCE;
            }

            public ItemsHandler() {
                super(1);
            }
        }
        ItemsHandler itemsHandler = new ItemsHandler();

        DefaultPaginatorCallback<Task> pagingHandler = new DefaultPaginatorCallback<Task>(this, errorHandler, repository, itemsHandler) {
            @Override
            public void showData(boolean show, List data) {
                // Planned-only mode keeps the data visible even when the base callback asks to
                // hide it.
                super.showData(show || TasksPresenter.this.plannedOnly, data);
            }

            @Override
            public void showEmptyError(boolean show, Throwable throwable) {
                // A shown error with a null throwable does nothing here; only a real throwable
                // goes to the ErrorHandler, with a TasksErrorAction built for this presenter.
                if (show) {
                    if (throwable != null) {
                        TasksPresenter tasksPresenter = TasksPresenter.this;
                        tasksPresenter.getTasksInteractor().proceed(throwable, new TasksErrorAction(tasksPresenter, throwable));
                    }
                } else {
                    TasksPresenter.this.getViewState().hideError();
                }
            }

            @Override
            public void showEmptyView(boolean show) {
                // No empty view in planned-only mode, matching showData above.
                super.showEmptyView(show && !TasksPresenter.this.plannedOnly);
            }

            @Override
            public void showEmptyProgress(boolean show) {
                // Example: a first load returning an empty list leaves initialLoad true, so the
                // next load still shows full progress; after any non-empty list, refresh progress
                // is used.
                if (TasksPresenter.this.initialLoad) {
                    ((TasksView) presenter.getViewState()).showProgress(show);
                } else {
                    ((TasksView) presenter.getViewState()).showRefreshProgress(show);
                }
            }
        };

        final class LoadNextFunction extends FunctionReferenceImpl implements Function2 {
            @Override
            public Object invoke(Object offsetArg, Object limitArg) {
                // The pager passes offset then limit, while Params takes limit before offset.
                int offset = ((Number) offsetArg).intValue();
                int limit = ((Number) limitArg).intValue();
                TasksPresenter presenter = (TasksPresenter) this.receiver;
                // plannedOnly and searchQuery are read at call time, the first Params flag is
                // always true, and results are observed on the ui() scheduler so the callbacks can
                // touch the view.
                Single<List<Task>> tasks = ((GetTasksUseCase) presenter.getTasksUseCase.getValue())
                        .execute(new GetTasksUseCase.Params(true, presenter.plannedOnly, limit, offset, presenter.searchQuery))
                        .observeOn(presenter.getSchedulersProvider().ui());
                return tasks;
            }

            public LoadNextFunction(TasksPresenter presenter) {
                // Bound to this presenter as receiver, so invoke reads its current fields; the
                // name and signature only describe the reference.
                super(2, presenter, TasksPresenter.class, "loadNext", "loadNext(II)Lio/reactivex/Single;", 0);
            }
        }

        // Created after both callbacks exist; restart starts loading as soon as the presenter is
        // built.
        taskPager = new PagedRequestLoader<>(new LoadNextFunction(this), pagingHandler, 10, false);
        taskPager.restart();
    }

    @Override
    public void onEvent(AppEvent event) {
        // TasksRestart restarts paging from scratch, while TasksReload and updates that cannot be
        // placed go through reloadTasks.
        if (event instanceof AppEvent.TasksRestart) {
            taskPager.restart();
        } else if (event instanceof AppEvent.TaskUpdated) {
            Task updatedTask = ((AppEvent.TaskUpdated) event).task;
            Task movedTask = null;

            Task existingTask = null;
            // Matched by id; the first match wins.
            for (Task task : taskPager.getCurrentData()) {
                if (task.id == updatedTask.id) {
                    existingTask = task;
                    break;
                }
            }

            // An updated task that is not among the loaded ones always ends in a reload.
            if (existingTask != null) {
                // Latest date among the loaded tasks, undated ones count as 0
                Long maxDate = null;
                for (Task task : taskPager.getCurrentData()) {
                    Long date = task.date == null ? 0L : task.date.longValue();
                    if (maxDate == null || maxDate.compareTo(date) < 0) {
                        maxDate = date;
                    }
                }
                long latestDate = maxDate == null ? 0L : maxDate.longValue();

                // Check if this item can be updated "in place"
                if (latestDate >= (updatedTask.date == null ? 0L : updatedTask.date.longValue())) {
                    // Dates are copied onto the loaded task even when no position is found and a
                    // reload follows.
                    existingTask.checkDate = updatedTask.checkDate;
                    existingTask.date = updatedTask.date;

                    // Looks for the first other task dated at or after the new date. Example:
                    // dates [5, 4, 9] with the first task changed to 5 gives index 1. The position
                    // is counted over the list without the task, where it goes back in.
                    int index = -1;
                    int position = 0;
                    for (Task task : taskPager.getCurrentData()) {
                        long date = task.date == null ? 0L : task.date.longValue();
                        long existingDate = existingTask.date == null ? 0L : existingTask.date.longValue();
                        if (date >= existingDate && task.id != existingTask.id) {
                            index = position;
                            break;
                        }
                        if (task.id != existingTask.id) position++;
                    }

                    // Example of index -1: dates [2, 5] with the second task re-dated from 5 to 5
                    // leave no other task at 5 or later, so a reload follows.
                    if (index >= 0) {
                        // Removed first so that the index, counted without the task, lines up; the
                        // list is then pushed to the view directly.
                        taskPager.removeAll(new UpdatedTaskPredicate(existingTask));
                        taskPager.add(existingTask, index, new UpdatedTaskPredicate(existingTask));
                        getViewState().showTasks(taskPager.getCurrentData(), plannedOnly);
                        movedTask = existingTask;
                    }
                }
            }

            if (movedTask == null) {
                // Covers a task that is not loaded, a date past the loaded range, and no position
                // found.
                reloadTasks(false);
            }
        } else if (event instanceof AppEvent.TasksReload) {
            reloadTasks(false);
        } else if (event instanceof AppEvent.TaskRemoved) {
            Task removedTask = ((AppEvent.TaskRemoved) event).task;
            // Removes matches from the loaded data without any reload.
            taskPager.removeAll(new RemovedTaskPredicate(removedTask));
        }
    }

    public final void reloadTasks(boolean userTriggered) {
        // Must be set before refresh, so ItemsHandler swallows the stale delivery that follows.
        reloadRequested = true;

        // Only a user reload in planned-only mode drops undated tasks at once, showing the rest
        // with the plannedOnly flag passed as false.
        if (userTriggered && plannedOnly) {
            taskPager.removeAll(UndatedTaskFilter.INSTANCE);
            getViewState().showTasks(taskPager.getCurrentData(), !plannedOnly);
        }

        PagedRequestLoader<Task> pager = taskPager;
        try {
            // A failure here is logged and swallowed, so callers and event dispatch go on.
            // The pager first delivers what it holds, which reloadRequested keeps off the screen,
            // then the list loaded again.
            pager.invalidate();
            pager.refresh();
        } catch (Exception e) {
            android.util.Log.e("TasksPresenter", e.getMessage(), e);
        }
    }

    /**
     * The task's menu: the task done (or not done again) on the server; the list then shows it as
     * the server has it.
     */
    public final void checkTask(Task task, boolean checked) {
        // Success publishes TaskUpdated, which this presenter also receives in onEvent; errors go
        // to the ErrorHandler, whose callback shows the message through the notifier.
        unsubscribeOnDestroy(((TaskStatusUseCase) taskDeleteUseCase.getValue()).check(task, checked)
                .observeOn(getSchedulersProvider().ui())
                .subscribe(updated -> getEventBus().publish(new AppEvent.TaskUpdated(updated)),
                        error -> getTasksInteractor().proceed(error, (title, message) -> {
                            getNotifier().notify(message);
                            return Unit.INSTANCE;
                        })), null);
    }

    /** The task's menu: the task leaves the plan on the server, then the list. */
    public final void deleteTask(Task task) {
        // Publishes the task that was passed in, not a server copy, so onEvent removes it with a
        // RemovedTaskPredicate built from it.
        unsubscribeOnDestroy(((TaskStatusUseCase) taskDeleteUseCase.getValue()).delete(task)
                .observeOn(getSchedulersProvider().ui())
                .subscribe(() -> getEventBus().publish(new AppEvent.TaskRemoved(task)),
                        error -> getTasksInteractor().proceed(error, (title, message) -> {
                            getNotifier().notify(message);
                            return Unit.INSTANCE;
                        })), null);
    }

    @Override
    public void onDestroy() {
        // Unsubscribing comes first so no event reaches the pager after it is released.
        getEventBus().unsubscribe(this);
        taskPager.release();
        super.onDestroy();
    }
}
