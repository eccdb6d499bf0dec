/*
 * Relays a rating to the presenter of the rating screen with true as the second argument, and
 * returns Unit.
 */
package app.ui.skills;

import ai.treep.app.ui.fragment.skill.SkillRateFragment;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class SkillRateListener4 extends Lambda implements Function1 {
    public SkillRateListener4(SkillRateFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

  @Override
  public Object invoke(Object rating) {
    // Any Number works; intValue truncates, turning 5.0 into 5 and 1.8 into 1.
    int value = ((Number) rating).intValue();
    fragment.getPresenter().rate(value, true);

    return Unit.INSTANCE;
  }

    public final SkillRateFragment fragment;
}
