/*
 * Wraps the my-skills screen in a container fragment. createScreen builds the inner
 * MySkillsFragment screen and passes on the hideCloseButton argument. onViewCreated adds bottom
 * insets as margins to the container root when the INSETS_PARAM argument is set. The root is read
 * through the binding delegate, which needs the property descriptor kept in bindingProperties.
 */
package app.ui.skills;

import app.ui.action.ObservableFactory;
import ai.treep.app.base.BaseContainerFragment;
import ai.treep.app.core.ui.view.WindowInsetsFrameLayout;
import ai.treep.app.ui.fragment.skill.MySkillsFragment;
import ai.treep.databinding.LayoutContainerBinding;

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

public final class MySkillsContainerFragment extends BaseContainerFragment {

  /**
   * Descriptor passed to binding.getValue; it holds one entry, read at index 0.
   */
  public static final KProperty[] bindingProperties =
      new KProperty[] {ObservableFactory.create(MySkillsContainerFragment.class, "binding",
          "getBinding()Lai/treep/databinding/LayoutContainerBinding;", 0)};
  public Boolean interceptBack = true;
  /**
   * CreateMethod.BIND binds an existing view rather than inflating one, so the binding can be read
   * only once the view exists, as in onViewCreated.
   */
  public final ViewBindingProperty binding = ReflectionFragmentViewBindings.viewBindingFragment(this, LayoutContainerBinding.class,
      CreateMethod.BIND, UtilsKt.emptyVbCallback());

  public MySkillsContainerFragment() {
    super(0, 0, null, 7);
  }

  @Override
  public Screen createScreen() {
    Bundle args = getArguments();
    // Without arguments the flag is null rather than false and is passed on as null; a bundle
    // lacking the key gives false.
    Boolean hideCloseButton = args != null?Boolean.valueOf(args.getBoolean("hideCloseButton")):
        null;
    FragmentScreen screen = Navigation.create(Reflection.getOrCreateKotlinClass(MySkillsFragment.class),
        new Pair<>("hideCloseButton", hideCloseButton));
    Navigation.prepare(screen);
    return screen;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    Bundle args = getArguments();
    // A null bundle or an absent key reads as false, which leaves the container's margins
    // untouched.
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
   * Returns interceptBack, which starts as true and can be reassigned because the field is public.
   */
  @Override
  public Boolean getNavigationBarLight() {
    return interceptBack;
  }

}
