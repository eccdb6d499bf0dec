/*
 * Wraps the skill rating screen in a container fragment, copying the skill id and skill level type
 * id from its own arguments into the inner SkillRateFragment screen.
 */
package app.ui.skills;

import ai.treep.app.base.BaseContainerFragment;
import ai.treep.app.ui.fragment.skill.SkillRateFragment;

import android.os.Bundle;

import kotlin.Pair;
import navigation.Navigation;
import com.github.terrakok.cicerone.androidx.FragmentScreen;
import com.github.terrakok.cicerone.Screen;
import kotlin.jvm.internal.Reflection;

public final class SkillRateContainerFragment extends BaseContainerFragment {
  public SkillRateContainerFragment() {
    super(0, 0, null, 7);
  }

  public Boolean interceptBack = true;


  @Override
  public Screen createScreen() {
    long skillId;
    int skillLevelTypeId;
    Bundle args = getArguments();
    skillId = args != null ? args.getLong("PARAM_SKILL_ID") : 0L;
    Bundle args2 = getArguments();
    // Missing arguments and a missing key both give 0, for the level type here just as for the id
    // above.
    skillLevelTypeId = args2 != null ? args2.getInt("PARAM_SKILL_LEVEL_TYPE_ID") : 0;
    FragmentScreen screen = Navigation.create(Reflection.getOrCreateKotlinClass(SkillRateFragment.class),
        new Pair<>("PARAM_SKILL_ID", skillId), new Pair<>("PARAM_SKILL_LEVEL_TYPE_ID", skillLevelTypeId));
    return screen;
  }

  /**
   * Returns interceptBack, true unless reassigned through the public field.
   */
  @Override
  public Boolean getNavigationBarLight() {
    return this.interceptBack;
  }
}
