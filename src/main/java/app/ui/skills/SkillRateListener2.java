package app.ui.skills;

import ai.treep.app.ui.fragment.skill.SkillRateFragment;

import functions.Callback1;
import lang.Unit;
import runtime.Lambda;

/**
 * Same as SkillRateListener: the Number is narrowed to int and passed to rate with true.
 */
public final class SkillRateListener2 extends Lambda implements Callback1 {
    public SkillRateListener2(SkillRateFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final SkillRateFragment fragment;

  @Override
  public Object invoke(Object rating) {
    int value = ((Number) rating).intValue();
    fragment.getPresenter().rate(value, true);

    return Unit.INSTANCE;
  }
}
