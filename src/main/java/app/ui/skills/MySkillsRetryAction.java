/*
 * A no-argument callback that asks the my-skills presenter to retry, returning Unit as a Kotlin
 * Function0 must.
 */
package app.ui.skills;

import ai.treep.app.ui.fragment.skill.MySkillsFragment;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class MySkillsRetryAction extends Lambda implements Function0 {
    public MySkillsRetryAction(MySkillsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final MySkillsFragment fragment;

    @Override
    public Object invoke() {
        // The presenter is looked up when the callback runs, not when it is built.
        this.fragment.getPresenter().retry();
        return Unit.INSTANCE;
    }
}
