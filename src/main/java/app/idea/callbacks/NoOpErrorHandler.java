/*
 * Shared, stateless arity-1 callback that returns Unit with no effect. Only the cast can fail: a
 * non-Throwable argument throws ClassCastException.
 */
package app.idea.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpErrorHandler extends Lambda implements Function1 {
    public static final NoOpErrorHandler INSTANCE = new NoOpErrorHandler();

    public NoOpErrorHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        // The error is deliberately ignored.
        Throwable it = (Throwable) p1;
        return Unit.INSTANCE;
    }
}
