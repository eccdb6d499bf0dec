/*
 * Applies a newly selected idea type position. It stores the code on the fragment and in its
 * arguments, switches the presenter's algorithm to that code and clears the finished flag.
 */
package app.ideas.actions;

import ai.treep.app.ui.fragment.idea.IdeasFragment;
import android.os.Bundle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IdeasPositionChangeHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final IdeasFragment fragment;

    public IdeasPositionChangeHandler(IdeasFragment ideasFragment) {
        super(1);
        this.fragment = ideasFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Integer num) {
        int iIntValue = num.intValue();
        IdeasFragment ideasFragment = this.fragment;
        ideasFragment.ideaTypeCode = iIntValue;
        Bundle arguments = ideasFragment.getArguments();
        if (arguments != null) {
            // Writing into the arguments Bundle keeps the position there as well. When the
            // fragment has no arguments, only the field changes.
            arguments.putInt("PARAM_POSITION", this.fragment.ideaTypeCode);
        }
        this.fragment.getPresenter().setAlgorithm(iIntValue);
        this.fragment.isFinished = false;
        return Unit.INSTANCE;
    }
}
