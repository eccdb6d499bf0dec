package ai.treep.app.ui.view;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.ui.support.IntPredicate;

/**
 * Adapts a Function1 to IntPredicate. test always returns true, whatever the callback does.
 */
public final class OnItemSelectedAdapter implements IntPredicate {
    public final Function1<Integer, Unit> listener;

    @Override
    public boolean test(int event) {
        this.listener.invoke(event);
        return true;
    }

    public OnItemSelectedAdapter(Function1<? super Integer, Unit> listener) {
        this.listener = (Function1<Integer, Unit>) listener;
    }
}
