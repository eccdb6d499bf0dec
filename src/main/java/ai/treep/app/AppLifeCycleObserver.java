/*
 * Resets the socket when the app goes to the background and reconnects it when the app returns,
 * running these transitions one at a time from a queue. Each lifecycle event appends a task and
 * calls drainPending(false), which starts the task only if it is alone in the queue.
 * drainPending(true) removes the finished head, records the time and starts the next task, no
 * sooner than 100 ms after that time. A Logout event received in the foreground queues a
 * disconnect followed by a connect. All subscriptions collect in one CompositeDisposable, which is
 * disposed only in finalize.
 */
package ai.treep.app;

import ai.treep.app.core.presentation.ErrorHandler;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.action.CallbackRunnable;
import app.idea.callbacks.ConsumerAdapter;
import action.SocketResultAction;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import org.koin.core.Koin;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

import app.events.AppEvent;
import app.events.EventBus;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;

import org.koin.core.component.KoinComponent;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.util.mapping.SchedulerProvider;

import usecase.ConnectSocketUseCase;
import usecase.DisconnectSocketUseCase;

public final class AppLifeCycleObserver implements LifecycleObserver, KoinComponent, EventBus.EventListener {
    /**
     * FIFO queue whose head is the running task, or the task about to run.
     */
    public final List<Function0<Unit>> pendingActions;
    /**
     * Set by ON_START and cleared by ON_STOP. onEvent reads it to decide whether a logout needs a
     * reconnect.
     */
    public boolean inForeground;
    public final CompositeDisposable disposables;
    /**
     * Wall-clock time at which the last head was removed as finished. It starts at zero, so the
     * first task always runs immediately.
     */
    public long lastDispatchMillis;
    public final ConnectSocketUseCase connectSocketUseCase;
    public final DisconnectSocketUseCase disconnectSocketUseCase;
    public final SchedulerProvider schedulers;
    public final ErrorHandler errorHandler;

    public AppLifeCycleObserver(ErrorHandler errorHandler, ConnectSocketUseCase connectSocketUseCase, DisconnectSocketUseCase disconnectSocketUseCase, EventBus eventDispatcher, SchedulerProvider schedulerProvider) {
        Intrinsics.checkNotNull(errorHandler, "errorHandler");
        Intrinsics.checkNotNull(connectSocketUseCase, "connectSocketUseCase");
        Intrinsics.checkNotNull(disconnectSocketUseCase, "disconnectSocketUseCase");
        Intrinsics.checkNotNull(eventDispatcher, "eventDispatcher");
        Intrinsics.checkNotNull(schedulerProvider, "schedulersProvider");
        this.errorHandler = errorHandler;
        this.connectSocketUseCase = connectSocketUseCase;
        this.disconnectSocketUseCase = disconnectSocketUseCase;
        this.schedulers = schedulerProvider;
        disposables = new CompositeDisposable();
        pendingActions = new ArrayList();
        // Subscribes only to Logout. The bus itself is not stored, so this subscription is the
        // only link to it.
        eventDispatcher.subscribe(Reflection.getOrCreateKotlinClass(AppEvent.Logout.class), this);
    }

    @Override
    public final void finalize() {
        disposables.dispose();
    }

    // true when the first pending action has finished; the next one is then started
    public final void drainPending(boolean z) {
        synchronized (pendingActions) {
            if (!pendingActions.isEmpty()) {
                Function0 callback;
                if (z) {
                    pendingActions.remove(0);
                    lastDispatchMillis = System.currentTimeMillis();
                    if (!pendingActions.isEmpty()) {
                        callback = (Function0) CollectionsKt.first(pendingActions);
                        runThrottled(callback);
                    }
                } else if (pendingActions.size() == 1) {
                    callback = (Function0) CollectionsKt.first(pendingActions);
                    runThrottled(callback);
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onEnterBackground() {
        inForeground = false;
        final class DisconnectSocketTask extends Lambda<Unit> implements Function0<Unit> {

            DisconnectSocketTask() {
                super(0);
            }

            @Override
            public Unit invoke() {
                DisconnectSocketUseCase useCase = disconnectSocketUseCase;
                // resetPreferences is subscribed on the use case's scheduler and observed on the
                // UI scheduler. Success goes to SocketResultAction with tag 0, and errors go to
                // OnDisconnectErrorFunction. The disposable is kept so that finalize can release
                // it.
                Disposable disposable = useCase.socketRepository.resetPreferences().subscribeOn(useCase.threadExecutor.getUiScheduler()).observeOn(schedulers.getUiScheduler()).subscribe(new SocketResultAction(AppLifeCycleObserver.this, 0), new ConsumerAdapter(new OnDisconnectErrorFunction(AppLifeCycleObserver.this), 1));
                disposables.add(disposable);
                return Unit.INSTANCE;
            }
        }

        // If another task is already at the head, this one waits its turn.
        pendingActions.add(new DisconnectSocketTask());
        drainPending(false);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onEnterForeground() {
        inForeground = true;
        final class ConnectSocketTask extends Lambda<Unit> implements Function0<Unit> {

            ConnectSocketTask() {
                super(0);
            }

            @Override
            public Unit invoke() {
                ConnectSocketUseCase useCase = connectSocketUseCase;

                // Mirrors the disconnect task, but uses clearDrafts, tag 1 for the success action
                // and OnConnectErrorFunction for errors.
                Disposable disposable = useCase.socketRepository.clearDrafts().subscribeOn(useCase.threadExecutor.getUiScheduler()).observeOn(schedulers.getUiScheduler()).subscribe(new SocketResultAction(AppLifeCycleObserver.this, 1), new ConsumerAdapter(new OnConnectErrorFunction(AppLifeCycleObserver.this), 2));
                disposables.add(disposable);
                return Unit.INSTANCE;
            }
        }

        pendingActions.add(new ConnectSocketTask());
        drainPending(false);
    }

    @Override
    public void onEvent(AppEvent event) {
        Intrinsics.checkNotNull(event, "event");
        // In the foreground, a logout queues a disconnect and then a connect, so the socket
        // restarts. In the background nothing is queued, because the next ON_START queues a
        // connect anyway.
        if (event instanceof AppEvent.Logout && inForeground) {
            onEnterBackground();
            onEnterForeground();
        }
    }

    // runs now, or 100 ms later if the previous action finished less than 100 ms ago
    public final void runThrottled(Function0<Unit> callback) {
        if (System.currentTimeMillis() >= lastDispatchMillis + 100L) {
            callback.invoke();
        } else {
            // The delay is always a full 100 ms, and the delayed run happens on the main thread.
            new Handler(Looper.getMainLooper()).postDelayed(new CallbackRunnable(callback, 0), 100L);
        }
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
