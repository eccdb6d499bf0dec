/*
 * Error callback that ignores the throwable and returns Unit; the stateless INSTANCE singleton can
 * be shared wherever an error should be swallowed.
 */
package app.idea.callbacks;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NoOpErrorCallback extends Lambda<Unit> implements Function1<Throwable, Unit> {

    public static final NoOpErrorCallback INSTANCE = new NoOpErrorCallback();

    public NoOpErrorCallback() {
        super(1);
    }

    @Override
    public Unit invoke(Throwable it) {
        return Unit.INSTANCE;
    }
}
