/*
 * Wraps the skills list screen in a container fragment. createScreen builds the inner
 * SkillsFragment screen with no arguments. onViewCreated adds bottom insets as margins to the
 * container root when INSETS_PARAM is set, reading the root through the binding delegate and the
 * descriptor in bindingProperties.
 */
package app.ui.skills;

import app.ui.action.ObservableFactory;
import ai.treep.app.base.BaseContainerFragment;
import ai.treep.app.core.ui.view.WindowInsetsFrameLayout;
import ai.treep.app.ui.fragment.skill.SkillsFragment;
import ai.treep.databinding.LayoutContainerBinding;

import android.os.Bundle;
import android.view.View;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import navigation.Navigation;
import com.github.terrakok.cicerone.androidx.FragmentScreen;
import pro.obnenor.lib.utils.common.ViewInsetsUtils;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import com.github.terrakok.cicerone.Screen;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public final class SkillsContainerFragment extends BaseContainerFragment {

  /**
   * Descriptor passed to binding.getValue; its one entry is read at index 0.
   */
  public static final KProperty[] bindingProperties =
      new KProperty[] {ObservableFactory.create(SkillsContainerFragment.class, "binding",
          "getBinding()Lai/treep/databinding/LayoutContainerBinding;", 0)};
  public Boolean interceptBack = true;
  /**
   * Binds an existing view rather than inflating one, so it can be read only after the view
   * exists.
   */
  public final ViewBindingProperty binding = ReflectionFragmentViewBindings.viewBindingFragment(this, LayoutContainerBinding.class,
      CreateMethod.BIND, UtilsKt.emptyVbCallback());

  public SkillsContainerFragment() {
    super(0, 0, null, 7);
  }

  @Override
  public Screen createScreen() {
    // No arguments are passed on, unlike in the my-skills and skill containers.
    FragmentScreen screen = Navigation.create(Reflection.getOrCreateKotlinClass(SkillsFragment.class));
    Navigation.prepare(screen);
    return screen;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    Bundle args = getArguments();
    // A null bundle or an absent key reads as false and skips the margins.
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
    return interceptBack;
  }

}
