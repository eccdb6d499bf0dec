/*
 * Retry callback for the skills screen. It asks the fragment's presenter to reload and returns
 * Unit, as a Kotlin no-argument function must.
 */
package app.ui.skills;

import ai.treep.app.ui.fragment.skill.SkillsFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SkillsRetryAction extends Lambda implements Function0 {
  public final SkillsFragment fragment;

  public SkillsRetryAction(SkillsFragment skillsFragment) {
    super(0);
    fragment = skillsFragment;
  }

  @Override
  public Object invoke() {
    fragment.getPresenter().reload();
    return Unit.INSTANCE;
  }

}
