/*
 * Wraps a call to the fragment presenter's onActionClicked as a no-argument Kotlin function that
 * returns Unit, so it can be passed wherever a Function0 callback is expected.
 */
package app.ui.actions;

import kotlin.Unit;
import ai.treep.app.ui.fragment.activity.ActivityFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityPresenterAction extends Lambda implements Function0 {
    public final ActivityFragment fragment;

    @Override
    public Object invoke() {
        this.fragment.getPresenter().onActionClicked();
        return Unit.INSTANCE;
    }

    public ActivityPresenterAction(ActivityFragment activityFragment) {
        super(0);
        this.fragment = activityFragment;
    }
}
