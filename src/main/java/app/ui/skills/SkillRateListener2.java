/*
 * Passes a rating on to the presenter of the rating screen with the second flag set to true, and
 * returns Unit.
 */
package app.ui.skills;

import ai.treep.app.ui.fragment.skill.SkillRateFragment;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class SkillRateListener2 extends Lambda implements Function1 {
    public SkillRateListener2(SkillRateFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final SkillRateFragment fragment;

  @Override
  public Object invoke(Object rating) {
    // The rating may be any Number; intValue drops the fraction, so 4.5 becomes 4.
    int value = ((Number) rating).intValue();
    fragment.getPresenter().rate(value, true);

    return Unit.INSTANCE;
  }
}
