/*
 * Error callback that discards the throwable and returns Unit; since it holds no state, the
 * INSTANCE singleton can be shared by every caller.
 */
package app.idea.callbacks;

import functions.Callback1;
import internal.Lambda;
import lang.Unit;

public final class IgnoreErrorCallback extends Lambda implements Callback1<Throwable, Unit> {

    public static final IgnoreErrorCallback INSTANCE = new IgnoreErrorCallback();

    public IgnoreErrorCallback() {
        super(1);
    }

    @Override
    public Unit invoke(Throwable it) {
        return Unit.INSTANCE;
    }
}
