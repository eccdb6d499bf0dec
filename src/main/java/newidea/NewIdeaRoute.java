/*
 * A container whose start screen is the new-idea form, created without arguments. The base class
 * asks createStartScreen for it and reads isBackStackEnabled.
 */
package newidea;

import ai.treep.app.ui.fragment.newidea.NewIdeaFragment;

import ai.treep.app.base.BaseContainerFragment;

import kotlin.jvm.internal.Reflection;

import com.github.terrakok.cicerone.androidx.FragmentScreen;
import navigation.Navigation;

import com.github.terrakok.cicerone.Screen;

public final class NewIdeaRoute extends BaseContainerFragment {

    /**
     * The field is public and mutable, so code holding the route can change what
     * isBackStackEnabled reports; it starts as true.
     */
    public Boolean backStackEnabled = true;

    @Override
    public Screen createStartScreen() {
        FragmentScreen screen = Navigation.createScreen(Reflection.getOrCreateKotlinClass(NewIdeaFragment.class));
        Navigation.prepare(screen);
        return screen;
    }

    public NewIdeaRoute() {
        // all three base constructor arguments take their defaults
        super(0, 0, null, 7);
    }

    public Boolean isBackStackEnabled() {
        return this.backStackEnabled;
    }
}
