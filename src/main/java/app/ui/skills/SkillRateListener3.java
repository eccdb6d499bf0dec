/*
 * Sends a rating to the rating screen's presenter, passing true as the second argument, and
 * returns Unit.
 */
package app.ui.skills;

import ai.treep.app.ui.fragment.skill.SkillRateFragment;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class SkillRateListener3 extends Lambda implements Function1 {
    public SkillRateListener3(SkillRateFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final SkillRateFragment fragment;

    @Override
    public Object invoke(Object obj) {
        // A non-Number argument throws ClassCastException; a Number is cut to int, so 2.9 gives 2.
        int value = ((Number)obj).intValue();
        fragment.getPresenter().rate(value, true);
        return Unit.INSTANCE;
    }
}
