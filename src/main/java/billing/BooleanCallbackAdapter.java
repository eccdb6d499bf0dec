/*
 * Wraps an optional Boolean callback as a one-argument Kotlin function: the argument is unboxed
 * and passed on, a null callback makes the call a no-op, and Unit is returned either way.
 */
package billing;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanCallbackAdapter extends Lambda implements Function1 {
    public final Function1<Boolean, Unit> $callback;

    @Override
    public Object invoke(Object obj) {
        boolean z = (Boolean) obj;
        Function1<Boolean, Unit> callback1 = this.$callback;
        if (callback1 != null) {
            callback1.invoke(Boolean.valueOf(z));
        }
        return Unit.INSTANCE;
    }

    public BooleanCallbackAdapter(Function1<? super Boolean, Unit> callback1) {
        super(1);
        this.$callback = (Function1<Boolean, Unit>) callback1;
    }
}
