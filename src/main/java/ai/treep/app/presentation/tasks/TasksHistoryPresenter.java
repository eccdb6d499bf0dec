/*
 * Presents a paginated history of tasks. Construction resolves collaborators through Lazy fields
 * built from the injector functions and subscribes to TasksChanged events. It then builds a
 * paginator from a loader that runs GetTasksUseCase for each offset and limit, calls refresh, and
 * opens the tasks history screen. A callback that passes a list to the view's showTasks is handed
 * to PaginatorCallback, and each page result either reports an error through ErrorHandler or hides
 * progress. Each TasksChanged event refreshes the paginator, and onDestroy removes the
 * subscription and releases the paginator.
 */
package ai.treep.app.presentation.tasks;

import ai.treep.app.core.presentation.BasePresenter;

import common.modules.app.services.events.Event;
import common.modules.app.services.events.EventBus;
import common.modules.app.services.storage.TasksStorage;
import common.modules.app.services.support.ErrorHandler;
import common.modules.app.services.support.PaginatorCallback;
import common.modules.app.navigation.Router;
import common.modules.app.navigation.Screen;
import common.modules.app.views.tasks.TasksHistoryErrorConfigurator;
import common.modules.app.views.tasks.TasksHistoryView;
import common.modules.domain.schedulers.SchedulersProvider;
import common.modules.domain.usecases.tasks.GetTasksUseCase;
import common.modules.domain.models.Task;

import java.util.List;

import io.reactivex.Single;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import moxy.InjectViewState;

import paging.library.core.base.Paginator;

import q.p.c.i_2;

@InjectViewState
public final class TasksHistoryPresenter extends BasePresenter<TasksHistoryView> implements EventBus.Listener {
    /**
     * Each Lazy field wraps one injector. getErrorHandler reads errorHandler; the constructor
     * reads eventBus, tasksStorage and router; the page loader reads getTasksUseCase and
     * schedulersProvider.
     */
    public final Lazy errorHandler;
    public final Lazy schedulersProvider;
    public final Lazy tasksStorage;
    public final Lazy router;
    public final Lazy getTasksUseCase;
    public final Lazy taskUseCase;
    public final Lazy eventBus;
    /**
     * Assigned once, after the callback and loader are built, and used by both onEvent and
     * onDestroy.
     */
    public final Paginator<Task> tasksPaginator;

    {
        // The same SYNCHRONIZED mode is passed along with every injector.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        errorHandler = o.c.h0.a.Q(mode, new ErrorHandlerInjector(this, null, null));
        schedulersProvider = o.c.h0.a.Q(mode, new SchedulersProviderInjector(this, null, null));
        tasksStorage = o.c.h0.a.Q(mode, new TasksStorageInjector(this, null, null));
        router = o.c.h0.a.Q(mode, new RouterInjector(this, null, null));
        getTasksUseCase = o.c.h0.a.Q(mode, new GetTasksUseCaseInjector(this, null, null));
        taskUseCase = o.c.h0.a.Q(mode, new TaskUseCaseInjector(this, null, null));
        eventBus = o.c.h0.a.Q(mode, new EventBusInjector(this, null, null));

        ((EventBus) eventBus.getValue()).subscribe(Reflection.getOrCreateKotlinClass(Event.TasksChanged.class), this);

        // Reading the handler here resolves it before the callback is built. The callback keeps
        // this instance, while onPageLoaded fetches the handler again through getErrorHandler.
        ErrorHandler handler = this.getErrorHandler();
        // A one-argument Kotlin function that forwards a list to the view's showTasks; it is
        // passed to PaginatorCallback below.
        final class TasksListCallback extends Lambda implements Function1 {

            public TasksListCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object it) {
                // The argument arrives untyped through Function1, so it is cast to List, and a
                // value that is not a List throws ClassCastException.
                List list = (List) it;
                ((TasksHistoryView) TasksHistoryPresenter.this.getViewState()).showTasks(list);
                // Function1 must return a value, so Unit.INSTANCE stands in for no result.
                return Unit.INSTANCE;
            }
        }

        TasksListCallback listCallback = new TasksListCallback();
        // The anonymous subclass receives the presenter, the handler read above, the resolved
        // TasksStorage and the list callback. Calling tasksStorage.getValue here forces that
        // lookup during construction.
        PaginatorCallback<Task> callback = new PaginatorCallback<Task>(this, handler, (TasksStorage) tasksStorage.getValue(), listCallback) {
            @Override
            public void onPageLoaded(boolean hasMore, Throwable error) {
                // There are three outcomes. When hasMore is true and there is an error, the error
                // is reported through ErrorHandler. When hasMore is true and there is no error,
                // nothing happens. When hasMore is false, the callback only hides the progress
                // indicator.
                if (hasMore) {
                    if (error != null) {
                        ErrorHandler errorHandler = TasksHistoryPresenter.this.getErrorHandler();
                        // A new configurator is built for each reported failure, from this
                        // presenter and the error being handled.
                        TasksHistoryErrorConfigurator configurator = new TasksHistoryErrorConfigurator(TasksHistoryPresenter.this, error);
                        errorHandler.handle(error, configurator);
                    }
                } else {
                    TasksHistoryPresenter.this.getViewState().hideProgress();
                }
            }
        };

        // Bound reference to loadNext(offset, limit) used by the paginator to fetch pages.
        final class TasksNextPageLoader extends i_2 implements Function2 {
            @Override
            public Object invoke(Object offset, Object limit) {
                // Both arguments arrive as boxed Objects through Function2 and are unboxed to
                // ints, offset first, then limit.
                int offset1 = ((Number) offset).intValue();
                int limit1 = ((Number) limit).intValue();
                // The presenter is taken from b_3, and its getTasksUseCase and schedulersProvider
                // fields are read on every call.
                TasksHistoryPresenter tasksHistoryPresenter = (TasksHistoryPresenter) this.b_3;
                // Params receives limit1 before offset1, the reverse of invoke's order. For offset
                // 20 and limit 10 the call is Params(false, false, 10, 20, null, 16), and the
                // resulting Single delivers on the ui scheduler.
                Single<List<Task>> single = ((GetTasksUseCase) tasksHistoryPresenter.getTasksUseCase.getValue()).execute(
                        new GetTasksUseCase.Params(false, false, limit1, offset1, null, 16)
                ).observeOn(((SchedulersProvider) tasksHistoryPresenter.schedulersProvider.getValue()).ui());
                return single;
            }

            TasksNextPageLoader(TasksHistoryPresenter presenter) {
                // The signature string declares two ints returning io.reactivex.Single, matching
                // invoke's inputs and its result.
                super(2, presenter, TasksHistoryPresenter.class, "loadNext", "loadNext(II)Lio/reactivex/Single;", 0);
            }
        }
        // The paginator gets the loader, the callback and 10. refresh is called straight after,
        // before the router opens the screen.
        this.tasksPaginator = new Paginator<>(new TasksNextPageLoader(this), callback, 10);
        this.tasksPaginator.refresh();

        ((Router) router.getValue()).openScreen(Screen.TASKS_HISTORY_SCREEN);
    }

    /**
     * The bus subscription is removed before the paginator is released, so TasksChanged is
     * unsubscribed first and then the paginator is let go.
     */
    @Override
    public void onDestroy() {
        ((EventBus) eventBus.getValue()).unsubscribe(this);
        this.tasksPaginator.release();
        compositeDisposable.d();
    }

    @Override
    public void onEvent(Event event) {
        // The subscription is registered for TasksChanged alone, and any other event reaching here
        // leaves the paginator untouched.
        if (event instanceof Event.TasksChanged) {
            this.tasksPaginator.refresh();
        }

    }

    /**
     * Reads the errorHandler Lazy field. Both the constructor and onPageLoaded call this, so every
     * handled error goes through the same field.
     */
    public final ErrorHandler getErrorHandler() {
        return (ErrorHandler) errorHandler.getValue();
    }
}
