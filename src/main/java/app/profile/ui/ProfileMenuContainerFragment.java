/*
 * Hosts ProfileMenuFragment as the root of a nested navigation container, passing on the
 * auth_user, user_id and user_link arguments that ProfileClickListener supplies.
 */
package app.profile.ui;

import ai.treep.app.ui.fragment.profile.ProfileMenuFragment;

import android.os.Bundle;

import ai.treep.app.base.BaseContainerFragment;

import kotlin.Pair;
import kotlin.jvm.internal.Reflection;

import com.github.terrakok.cicerone.Screen;

import navigation.Navigation;

public final class ProfileMenuContainerFragment extends BaseContainerFragment {
	public Boolean addToBackStack = Boolean.TRUE;

	@Override
	public Screen createRootScreen() {
		Bundle arguments = getArguments();
        // With no bundle, all three values are null; a bundle missing a key gives false, 0L or,
        // for the string, null.
        Boolean authUser = arguments != null ? Boolean.valueOf(arguments.getBoolean("auth_user")) : null;
        Bundle arguments1 = getArguments();
        Long userId = arguments1 != null ? Long.valueOf(arguments1.getLong("user_id")) : null;
        Bundle arguments2 = getArguments();
        String userLink = arguments2 != null ? arguments2.getString("user_link") : null;
        return Navigation.createFragmentScreen(Reflection.getOrCreateKotlinClass(ProfileMenuFragment.class), new Pair<>("auth_user", authUser), new Pair("user_id", userId), new Pair<>("user_link", userLink));
	}

	public Boolean getVisibleState() {
		return addToBackStack;
	}

	// Kotlin default-arguments constructor of the base fragment
	public ProfileMenuContainerFragment() {
		super(0, 0, null, 7);
	}
}
