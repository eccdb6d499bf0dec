/*
 * Wraps a Kotlin no-argument function as a Runnable so that it can be posted where only a Runnable
 * is accepted; run ignores the function's result.
 */
package app.action;

import kotlin.jvm.functions.Function0;

/**
 * Runs a callback when it is posted to a handler or a view. The kind tells which caller built it.
 */
public final class CallbackRunnable implements Runnable {
    public final Function0<?> callback;
    public final int kind;

    public CallbackRunnable(Function0<?> callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    /**
     * A caller that has nothing to run afterwards passes no callback.
     */
    @Override
    public void run() {
        if (callback != null) {
            callback.invoke();
        }
    }
}
