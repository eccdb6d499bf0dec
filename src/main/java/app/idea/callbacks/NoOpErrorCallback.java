package app.idea.callbacks;

import functions.Callback1;
import internal.Lambda;
import lang.Unit;

/**
 * Discards any throwable. Its single shared INSTANCE holds no state.
 */
public final class NoOpErrorCallback extends Lambda implements Callback1<Throwable, Unit> {

    public static final NoOpErrorCallback INSTANCE = new NoOpErrorCallback();

    public NoOpErrorCallback() {
        super(1);
    }

    @Override
    public Unit invoke(Throwable it) {
        return Unit.INSTANCE;
    }
}
