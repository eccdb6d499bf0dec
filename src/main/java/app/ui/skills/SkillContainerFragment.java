/*
 * Wraps the skill detail screen in a container fragment. createScreen copies the skill id and
 * skill object from the container's own arguments into the inner SkillFragment screen.
 * onViewCreated adds bottom insets as margins to the container root when INSETS_PARAM is set. The
 * root is read through the binding delegate with the descriptor kept in bindingProperties.
 */
package app.ui.skills;

import app.ui.action.ObservableFactory;
import ai.treep.app.base.BaseContainerFragment;
import ai.treep.app.core.ui.view.WindowInsetsFrameLayout;
import ai.treep.app.ui.fragment.skill.SkillFragment;
import ai.treep.databinding.LayoutContainerBinding;
import ai.treep.domain.model.Skill;

import android.os.Bundle;
import android.view.View;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import kotlin.Pair;
import navigation.Navigation;
import com.github.terrakok.cicerone.androidx.FragmentScreen;
import pro.obnenor.lib.utils.common.ViewInsetsUtils;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import com.github.terrakok.cicerone.Screen;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public final class SkillContainerFragment extends BaseContainerFragment {

  /**
   * Descriptor passed to binding.getValue; its single entry is read at index 0.
   */
  public static final KProperty[] bindingProperties =
      new KProperty[]{ObservableFactory.create(SkillContainerFragment.class, "binding", "getBinding()Lai/treep" +
          "/databinding/LayoutContainerBinding;", 0)};

  public Boolean interceptBack = true;
  /**
   * Binds an existing view instead of inflating one, so the binding can be read only after the
   * view exists.
   */
  public final ViewBindingProperty binding =
      ReflectionFragmentViewBindings.viewBindingFragment(this, LayoutContainerBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());

  public SkillContainerFragment() {
    super(0, 0, null, 7);
  }

  @Override
  public Screen createScreen() {
    Skill skill;
    long skillId;
    Bundle args = getArguments();
    // Missing arguments give an id of 0, and so does a bundle without the key, so the inner screen
    // receives 0 in both cases.
    skillId = args != null ? args.getLong("PARAM_SKILL_ID") : 0L;
    Bundle args2 = getArguments();
    // The skill is null when the arguments are missing or lack the key, and the null is passed on
    // unchanged.
    skill = args2 != null ? (Skill) args2.getParcelable("PARAM_SKILL") : null;
    FragmentScreen screen = Navigation.create(Reflection.getOrCreateKotlinClass(SkillFragment.class),
        new Pair<>("PARAM_SKILL_ID", skillId), new Pair<>("PARAM_SKILL", skill));
    Navigation.prepare(screen);
    return screen;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    Bundle args = getArguments();
    // Margins are applied only when asked for; otherwise the container is left as laid out.
    if (args != null && args.getBoolean("INSETS_PARAM")) {

      WindowInsetsFrameLayout container = ((LayoutContainerBinding) binding.getValue(this,
          bindingProperties[0])).root;
      boolean bLeft = false;
      boolean bTop = false;
      boolean bRight = false;
      boolean bBottom = true;
      int padding = 0;
      int minHeight = 0;
      int min_h = 0;
      int pad = 0;
      // 247 is the default-arguments mask: only the bottom flag is passed explicitly
      ViewInsetsUtils.applyMargins(container, bLeft, bTop, bRight, bBottom, padding, minHeight, min_h, pad, 247);
    }

  }

  /**
   * Returns interceptBack, true unless reassigned through the public field.
   */
  @Override
  public Boolean getNavigationBarLight() {
    return this.interceptBack;
  }
}
