/*
 * Container fragment whose navigation starts at AuthFragment, wrapped as a Cicerone fragment
 * screen from its Kotlin class.
 */
package app.ui.auth;

import ai.treep.app.ui.fragment.auth.AuthFragment;

import ai.treep.app.base.BaseContainerFragment;

import kotlin.jvm.internal.Reflection;

import com.github.terrakok.cicerone.Screen;

import navigation.Navigation;

public final class AuthFragmentClassProvider extends BaseContainerFragment {

    public AuthFragmentClassProvider() {
        super(0, 0, null, 7);
    }

    @Override
    public Screen createStartScreen() {
        // A new Screen is built on every call.
        return Navigation.fragmentScreen(Reflection.getOrCreateKotlinClass(AuthFragment.class));
    }

}
