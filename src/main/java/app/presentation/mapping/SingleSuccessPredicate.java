package app.presentation.mapping;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Predicate;
import app.util.task.SuccessListener;

public final class SingleSuccessPredicate implements Predicate, SuccessListener {
    public final int variant;

    public final Function1 action;

    public SingleSuccessPredicate(Function1 action, int variant) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public void onSuccess(Object t) {
        action.invoke(t);
    }

    @Override
    public boolean test(Object t) {
        // Every variant, including 4 through default, needs a Boolean result. Null throws
        // NullPointerException on unboxing, and any other type throws ClassCastException.
        switch (variant) {
            case 0:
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
