package app.ui.skills;

import ai.treep.app.ui.fragment.skill.SkillRateFragment;

import functions.Callback1;
import lang.Unit;
import runtime.Lambda;

/**
 * Rating callback like the others; it passes the int value of the given Number to rate with true.
 */
public final class SkillRateListener4 extends Lambda implements Callback1 {
    public SkillRateListener4(SkillRateFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

  @Override
  public Object invoke(Object rating) {
    int value = ((Number) rating).intValue();
    fragment.getPresenter().rate(value, true);

    return Unit.INSTANCE;
  }

    public final SkillRateFragment fragment;
}
