/*
 * Container fragment that hosts FavoritesFragment as its navigation screen. createScreen copies
 * PARAM_POSITION and hideCloseButton from this fragment's arguments into the child screen.
 * onViewCreated applies inset margins to the container only when INSETS_PARAM is set. The view
 * binding is a delegated property, so the static delegatedProperties array must hold its
 * KProperty; binding.getValue is called with that entry.
 */
package app.favorites.handlers;

import ai.treep.app.core.ui.view.WindowInsetsFrameLayout;
import ai.treep.app.ui.fragment.favorites.FavoritesFragment;
import ai.treep.databinding.LayoutContainerBinding;

import android.os.Bundle;
import android.view.View;

import ai.treep.app.base.BaseContainerFragment;
import app.ui.action.ObservableFactory;
import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import pro.obnenor.lib.utils.common.ViewInsetsUtils;
import kotlin.reflect.KProperty;
import com.github.terrakok.cicerone.androidx.FragmentScreen;
import navigation.Navigation;
import kotlin.jvm.internal.Reflection;
import com.github.terrakok.cicerone.Screen;

public final class FavoritesContainerFragment extends BaseContainerFragment {
    @Override
    public Boolean getVisibleInRoot() { return this.visibleInRoot; }

    @Override
    public Screen createScreen() {
        Bundle arguments = this.getArguments();
        // Without any arguments the position is null rather than 0. With arguments but no such
        // key, Bundle.getInt returns 0.
        Integer position = arguments != null ? arguments.getInt("PARAM_POSITION") : null;
        arguments = this.getArguments();
        // Likewise null without arguments, while a missing key inside existing arguments reads as
        // false.
        Boolean hideCloseButton = arguments != null ? arguments.getBoolean("hideCloseButton") : null;
        FragmentScreen screen = Navigation.screenOf(Reflection.getOrCreateKotlinClass(FavoritesFragment.class),
            new Pair("PARAM_POSITION", position), new Pair("hideCloseButton", hideCloseButton));
        // The screen is configured here, before it is returned to the base class.
        Navigation.configure(screen);
        return screen;
    }

    @Override
    public void onViewCreated(View view, Bundle savedState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedState);
        Bundle args = getArguments();
        // Margins are applied only when arguments exist and request them; a missing INSETS_PARAM
        // key reads as false.
        if (args != null && args.getBoolean("INSETS_PARAM")) {
            WindowInsetsFrameLayout insets = ((LayoutContainerBinding) binding.getValue(this, delegatedProperties[0])).root;
            Intrinsics.checkNotNullExpressionValue(insets, "binding.container");
            ViewInsetsUtils.applyMargins(insets, false, false, false, true,  0,  0,  0, 0,  247);
        }
    }

    public FavoritesContainerFragment() { super(0, 0, null, 7);}

    /**
     * Returned by getVisibleInRoot. It starts as true and is a public mutable field, so other code
     * can change what is reported.
     */
    public Boolean visibleInRoot = Boolean.TRUE;

    /**
     * CreateMethod.BIND binds to the fragment's already-created view instead of inflating a new
     * layout.
     */
    public final ViewBindingProperty binding = ReflectionFragmentViewBindings.viewBindingFragment(this,
            LayoutContainerBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    public static final KProperty[] delegatedProperties;

    static {
        // Index 0 is the binding property, and onViewCreated reads the binding through exactly
        // this entry.
        KProperty[] delegates = new KProperty[]{ObservableFactory.create(FavoritesContainerFragment.class, "binding", "getBinding()Lai/treep/databinding/LayoutContainerBinding;", 0)};
        delegatedProperties = delegates;
    }
}
