/*
 * An Rx Action run when a queued socket operation completes, handing control back to
 * AppLifeCycleObserver so its queue moves on.
 */
package action;

import ai.treep.app.AppLifeCycleObserver;

import io.reactivex.functions.Action;

/**
 * Completion of a queued socket action of AppLifeCycleObserver: kind 0 after a disconnect, kind 1
 * after a connect. Either way the finished action leaves the queue and the next one starts.
 */
public final class SocketResultAction implements Action {
    public final AppLifeCycleObserver observer;
    public final int kind;

    public SocketResultAction(AppLifeCycleObserver observer, int kind) {
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Both kinds take this same call, with true.
        observer.drainPending(true);
    }
}
