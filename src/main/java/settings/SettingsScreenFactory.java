/*
 * Container fragment whose root screen is SettingsFragment, forwarding its own hideCloseButton
 * argument to it.
 */
package settings;

import ai.treep.app.base.BaseContainerFragment;
import ai.treep.app.ui.fragment.settings.SettingsFragment;

import android.os.Bundle;

import kotlin.jvm.internal.Reflection;

import navigation.Navigation;
import com.github.terrakok.cicerone.androidx.FragmentScreen;

import com.github.terrakok.cicerone.Screen;

import kotlin.Pair;

/**
 * Dialog that shows the settings screen.
 */
public final class SettingsScreenFactory extends BaseContainerFragment {
    /**
     * Starts as TRUE and is returned by getCancelable; nothing in this class changes it.
     */
    public Boolean cancelable = Boolean.TRUE;

    public SettingsScreenFactory() {
        super(0, 0, null, 7);
    }

    @Override
    public Screen createScreen() {
        // With no arguments bundle, the flag stays null. With a bundle that lacks the key,
        // getBoolean gives false.
        Bundle arguments = getArguments();
        Boolean bool = null;
        if (arguments != null) {
            bool = Boolean.valueOf(arguments.getBoolean("hideCloseButton"));
        }
        FragmentScreen route = Navigation.fragmentScreen(Reflection.getOrCreateKotlinClass(SettingsFragment.class), new Pair<>("hideCloseButton", bool));
        // The route is prepared before it is returned, matching how SettingsClickListener opens
        // About and Theme.
        Navigation.prepare(route);
        return route;
    }

    public Boolean getCancelable() {
        return this.cancelable;
    }
}
