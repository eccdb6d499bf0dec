package ai.treep.app.presentation.tasks;

import ai.treep.app.core.presentation.BasePresenter;

import common.core.app.base.data.TaskRepository;
import common.core.app.base.events.Event;
import common.core.app.base.events.EventBus;
import common.core.app.base.paging.ErrorHandler;
import common.core.app.base.paging.PagingHandler;
import common.core.app.navigation.Router;
import common.core.app.navigation.Screen;
import common.core.app.ui.tasks.RemovedTaskPredicate;
import common.core.app.ui.tasks.TasksErrorAction;
import common.core.app.ui.tasks.TasksView;
import common.core.app.ui.tasks.UpdatedTaskPredicate;
import common.core.domain.model.Task;
import common.core.domain.schedulers.SchedulersProvider;
import common.core.domain.usecase.tasks.GetTasksUseCase;

import io.reactivex.Single;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import moxy.InjectViewState;

import q.p.b.p_2;
import q.p.c.i_2;
import q.p.c.s_2;

import y.a.a.b.e_2;
import y.a.a.b.f;

/**
 * Presenter for the task list. It loads pages through taskPager and keeps them current from event
 * bus messages.
 */
@InjectViewState
public final class TasksPresenter extends BasePresenter<TasksView> implements EventBus.Listener {

    public final f<Task> taskPager;

    public String searchQuery;
    public boolean plannedOnly;
    /**
     * Set by reloadTasks. It stops ItemsHandler from calling showTasks for the next delivered
     * list.
     */
    public boolean reloadRequested;
    /**
     * Chooses the progress style: showProgress while nothing but empty results has arrived,
     * showRefreshProgress after that.
     */
    public boolean initialLoad;

    public final Lazy tasksInteractor;
    public final Lazy schedulersProvider;
    public final Lazy taskRepository;
    public final Lazy eventBus;
    public final Lazy router;
    public final Lazy taskSyncUseCase;

    public final ErrorHandler getTasksInteractor() {
        return (ErrorHandler) tasksInteractor.getValue();
    }

    public final SchedulersProvider getSchedulersProvider() {
        return (SchedulersProvider) schedulersProvider.getValue();
    }

    public final EventBus getEventBus() {
        return (EventBus) eventBus.getValue();
    }

    public final Router getRouter() {
        return (Router) router.getValue();
    }

    public final Lazy getTasksUseCase;
    public final Lazy taskDeleteUseCase;

    /**
     * Event bus subscriptions start here and are undone only in onDestroy.
     */
    public TasksPresenter() {
        // With SYNCHRONIZED, each provider runs at most once, on first getValue, even across
        // threads.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        tasksInteractor = o.c.h0.a.Q(mode, new TasksInteractorProvider(this, null, null));
        schedulersProvider = o.c.h0.a.Q(mode, new SchedulersProviderFactory(this, null, null));
        taskRepository = o.c.h0.a.Q(mode, new TaskRepositoryProvider(this, null, null));
        eventBus = o.c.h0.a.Q(mode, new EventBusProvider(this, null, null));
        router = o.c.h0.a.Q(mode, new RouterProvider(this, null, null));
        getTasksUseCase = o.c.h0.a.Q(mode, new GetTasksUseCaseProvider(this, null, null));
        taskDeleteUseCase = o.c.h0.a.Q(mode, new TaskStatusUseCaseProvider(this, null, null));
        taskSyncUseCase = o.c.h0.a.Q(mode, new SyncUseCaseProvider(this, null, null));
        initialLoad = true;

        // Subscribe for the events
        getEventBus().subscribe(s_2.a(Event.TaskUpdated.class), this);
        getEventBus().subscribe(s_2.a(Event.TasksReload.class), this);
        getEventBus().subscribe(s_2.a(Event.TaskRemoved.class), this);
        getEventBus().subscribe(s_2.a(Event.TasksRestart.class), this);

        ErrorHandler errorHandler = getTasksInteractor();
        TaskRepository repository = (TaskRepository) taskRepository.getValue();

        // Called with each loaded list. It clears reloadRequested whether or not the list was
        // shown.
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

        // Every override below depends on plannedOnly or initialLoad as they are at the moment of
        // the call.
        PagingHandler pagingHandler = new PagingHandler(this, errorHandler, repository, itemsHandler) {
            @Override
            public void showData(boolean show, List data) {
                // In planned mode data is always shown, even when the pager asks to hide it.
                super.showData(show || TasksPresenter.this.plannedOnly, data);
            }

            @Override
            public void showError(boolean show, Throwable throwable) {
                // A show request with a null throwable does nothing. Hiding always reaches the
                // view.
                if (show) {
                    if (throwable != null) {
                        TasksPresenter tasksPresenter = TasksPresenter.this;
                        tasksPresenter.getTasksInteractor().handle(throwable, new TasksErrorAction(tasksPresenter, throwable));
                    }
                } else {
                    TasksPresenter.this.getViewState().hideError();
                }
            }

            @Override
            public void showEmpty(boolean show) {
                // The empty state never appears in planned mode.
                super.showEmpty(show && !TasksPresenter.this.plannedOnly);
            }

            @Override
            public void showProgress(boolean show) {
                // Full-screen progress only until a non-empty list has arrived. Pull-to-refresh
                // progress after that.
                if (TasksPresenter.this.initialLoad) {
                    ((TasksView) presenter.getViewState()).showProgress(show);
                } else {
                    ((TasksView) presenter.getViewState()).showRefreshProgress(show);
                }
            }
        };

        final class LoadNextFunction extends i_2 implements p_2 {
            @Override
            public Object i(Object offsetArg, Object limitArg) {
                int offset = ((Number) offsetArg).intValue();
                int limit = ((Number) limitArg).intValue();
                TasksPresenter presenter = (TasksPresenter) this.b_3;
                // plannedOnly and searchQuery are read on every call, so a change applies from the
                // next request onward. Results are observed on the UI scheduler because the
                // handlers update the view.
                Single<List<Task>> tasks = ((GetTasksUseCase) presenter.getTasksUseCase.getValue())
                        .execute(new GetTasksUseCase.Params(true, presenter.plannedOnly, limit, offset, presenter.searchQuery))
                        .observeOn(presenter.getSchedulersProvider().ui());
                return tasks;
            }

            public LoadNextFunction(TasksPresenter presenter) {
                super(2, presenter, TasksPresenter.class, "loadNext", "loadNext(II)Lio/reactivex/Single;", 0);
            }
        }

        taskPager = new f<>(new LoadNextFunction(this), pagingHandler, 10);
        taskPager.i();
        getRouter().setScreen(Screen.TASKS_SCREEN);
    }

    @Override
    public void onEvent(Event event) {
        if (event instanceof Event.TasksRestart) {
            taskPager.i();
        } else if (event instanceof Event.TaskUpdated) {
            Task updatedTask = ((Event.TaskUpdated) event).task;
            Task movedTask = null;

            Task existingTask = null;
            // Matches by id. If the task is not among the loaded ones, the method falls through to
            // a full reload.
            for (Task task : taskPager.a_4) {
                if (task.id == updatedTask.id) {
                    existingTask = task;
                    break;
                }
            }

            if (existingTask != null) {
                // Latest date among the loaded tasks, undated ones count as 0
                Long maxDate = null;
                for (Task task : taskPager.a_4) {
                    Long date = task.date == null ? 0L : task.date.longValue();
                    if (maxDate == null || maxDate.compareTo(date) < 0) {
                        maxDate = date;
                    }
                }
                // maxDate cannot be null here, because a match means the list is not empty.
                long latestDate = maxDate == null ? 0L : maxDate.longValue();

                // Check if this item can be updated "in place"
                if (latestDate >= (updatedTask.date == null ? 0L : updatedTask.date.longValue())) {
                    // The loaded object itself is changed, before it is known whether it can stay
                    // in place.
                    existingTask.state = updatedTask.state;
                    existingTask.date = updatedTask.date;

                    // Looks for the first other task dated at or after the new date. Example:
                    // dates [5, 4, 9] with the first task changed to 5 gives index 2. The position
                    // is counted over the list that still holds the task.
                    int index = -1;
                    int position = 0;
                    for (Task task : taskPager.a_4) {
                        long date = task.date == null ? 0L : task.date.longValue();
                        long existingDate = existingTask.date == null ? 0L : existingTask.date.longValue();
                        if (date >= existingDate && task.id != existingTask.id) {
                            index = position;
                            break;
                        }
                        position++;
                    }

                    // If no such task is found, movedTask stays null and a reload follows.
                    if (index >= 0) {
                        taskPager.h(new UpdatedTaskPredicate(existingTask));
                        taskPager.b(existingTask, index, y.a.a.b.b.a);
                        getViewState().showTasks(taskPager.a_4, plannedOnly);
                        movedTask = existingTask;
                    }
                }
            }

            // Used both when the task was not loaded and when it could not be placed among the
            // loaded tasks.
            if (movedTask == null) {
                reloadTasks(false);
            }
        } else if (event instanceof Event.TasksReload) {
            reloadTasks(false);
        } else if (event instanceof Event.TaskRemoved) {
            Task removedTask = ((Event.TaskRemoved) event).task;
            // A removal only filters the loaded list and never triggers a reload.
            taskPager.h(new RemovedTaskPredicate(removedTask));
        }
    }

    /**
     * userTriggered comes from the user asking for a refresh. Event-driven reloads pass false.
     */
    public final void reloadTasks(boolean userTriggered) {
        reloadRequested = true;

        // In planned mode a user refresh first applies UndatedTaskFilter and redraws, passing
        // !plannedOnly (false).
        if (userTriggered && plannedOnly) {
            taskPager.g(UndatedTaskFilter.INSTANCE);
            getViewState().showTasks(taskPager.a_4, !plannedOnly);
        }

        y.a.a.b.a pager = taskPager;
        try {
            // A failure here is logged and swallowed, so callers and event dispatch go on.
            pager.b.g(true);
        } catch (Exception e) {
            e_2.a_4.c(e.getMessage(), e);
        }
    }

    @Override
    public void onDestroy() {
        // Unsubscribing first stops bus events from reaching the pager after it is torn down.
        getEventBus().unsubscribe(this);
        taskPager.f();
        disposables.d();
    }
}
