/*
 * Callback that stores a numeric position as the fragment's selectedPosition and, when the
 * fragment has arguments, also stores it under PARAM_POSITION so the argument bundle holds the
 * same value.
 */
package mainflow;

import ai.treep.app.ui.fragment.main.MainFlowFragment;

import android.os.Bundle;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PositionChangedHandler extends Lambda implements Function1 {
    public final MainFlowFragment fragment;

    public PositionChangedHandler(MainFlowFragment mainFlowFragment) {
        super(1);
        this.fragment = mainFlowFragment;
    }

    @Override
    public Object invoke(Object p1) {
        int it = ((Number) p1).intValue();
        this.fragment.selectedPosition = it;
        Bundle arguments = this.fragment.getArguments();
        // With no arguments bundle, only the field is updated.
        if (arguments != null) {
            arguments.putInt("PARAM_POSITION", this.fragment.selectedPosition);
        }
        return Unit.INSTANCE;
    }
}
