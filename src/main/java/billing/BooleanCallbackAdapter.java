package billing;

import kotlin.Unit;
import functions.Callback1;
import lambdas.Lambda;

public final class BooleanCallbackAdapter extends Lambda implements Callback1 {
    public final Callback1<Boolean, Unit> $callback;

    @Override
    public Object invoke(Object obj) {
        // Unboxing throws NullPointerException if obj is null.
        boolean z = (Boolean) obj;
        Callback1<Boolean, Unit> callback1 = this.$callback;
        // The wrapped callback may be null; the value is then dropped.
        if (callback1 != null) {
            callback1.invoke(Boolean.valueOf(z));
        }
        return Unit.INSTANCE;
    }

    public BooleanCallbackAdapter(Callback1<? super Boolean, Unit> callback1) {
        super(1);
        this.$callback = (Callback1<Boolean, Unit>) callback1;
    }
}
