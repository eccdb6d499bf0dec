/*
 * Adapter that wraps one Callback1 as both an Rx filter and a success listener. onSuccess runs the
 * callback and discards its result. test casts the callback's result to Boolean, and every variant
 * branch performs the same call and cast.
 */
package app.presentation.mapping;

import app.util.callback.Callback1;
import app.util.operator.Filter;
import app.util.task.SuccessListener;

public final class SingleSuccessPredicate implements Filter, SuccessListener {
    public final int variant;

    public final Callback1 action;

    public SingleSuccessPredicate(Callback1 action, int variant) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public void onSuccess(Object t) {
        action.invoke(t);
    }

    @Override
    public boolean test(Object t) {
        switch (variant) {
            case 0:
                // A null result throws NullPointerException when unboxed, and a non-Boolean result
                // throws ClassCastException.
                return (Boolean) action.invoke(t);
            case 1:
                return (Boolean) action.invoke(t);
            case 2:
                return (Boolean) action.invoke(t);
            case 3:
                return (Boolean) action.invoke(t);
            case 5:
                return (Boolean) action.invoke(t);
            default:
                return (Boolean) action.invoke(t);
        }
    }
}
