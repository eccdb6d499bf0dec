/*
 * Error callback that accepts a Throwable, does nothing with it and returns Unit; it holds no
 * state, so the one shared INSTANCE serves every caller.
 */
package app.idea.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreErrorAction extends Lambda implements Function1 {
    public static final IgnoreErrorAction INSTANCE = new IgnoreErrorAction();

    @Override
    public Object invoke(Object value) {
        Throwable it = (Throwable) value; return Unit.INSTANCE;
    }

    public IgnoreErrorAction() {
        super(1);
    }
}
