package app.idea.callbacks;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Discards any throwable, null included. INSTANCE can be shared because the class holds no state.
 */
public final class IgnoreErrorCallback extends Lambda implements Function1<Throwable, Unit> {

    public static final IgnoreErrorCallback INSTANCE = new IgnoreErrorCallback();

    public IgnoreErrorCallback() {
        super(1);
    }

    @Override
    public Unit invoke(Throwable it) {
        return Unit.INSTANCE;
    }
}
