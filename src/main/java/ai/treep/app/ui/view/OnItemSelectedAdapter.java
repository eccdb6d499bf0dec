package ai.treep.app.ui.view;

import callbacks.Callback1;

import results.VoidResult;

import app.ui.support.IntPredicate;

/**
 * Adapts a Callback1 to IntPredicate. test always returns true, whatever the callback does.
 */
public final class OnItemSelectedAdapter implements IntPredicate {
    public final Callback1<Integer, VoidResult> listener;

    @Override
    public boolean test(int event) {
        this.listener.invoke(event);
        return true;
    }

    public OnItemSelectedAdapter(Callback1<? super Integer, VoidResult> listener) {
        this.listener = (Callback1<Integer, VoidResult>) listener;
    }
}
