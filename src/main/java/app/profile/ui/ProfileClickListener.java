/*
 * Handles clicks on several profile screen controls in one class, picking the action from the type
 * given at construction. Types 0 and 1 and the default branch start a new navigation flow from the
 * ProfileFragment, while type 2 asks the fragment's presenter to sync the profile. Each branch
 * reads the fragment's fields when the click happens, not at construction.
 */
package app.profile.ui;

import ai.treep.app.presentation.profile.ProfilePresenter;
import ai.treep.app.ui.fragment.profile.ProfileFragment;
import ai.treep.domain.model.Profile;

import android.view.View;

import app.ui.auth.AuthFragmentClassProvider;

import app.base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import app.ui.click.ProfileEditScreen;

import kotlin.Pair;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import navigation.Navigation;

public final class ProfileClickListener implements View.OnClickListener {
	public final int type;
	public final ProfileFragment fragment;

	@Override
	public final void onClick(View view) {
		// type selects which profile button this listener serves
		int type = this.type;
		String noLink = null;
		switch (type) {
			// Opens ProfileMenuContainerFragment with the keys auth_user, user_id and user_link,
			// the same keys its createRootScreen reads back; while the fragment has no profile,
			// the link is passed as null.
			case 0: {
    			ProfileFragment fragment = this.fragment;
    			KProperty[] bindingProperties = ProfileFragment.bindingProperties;
    			Intrinsics.checkNotNullParameter(fragment, "this$0");
                Boolean isEditable = fragment.isEditable;
                Long userId = fragment.userId;
                Profile profile = fragment.profile;
                String userLink = profile != null ? profile.getLink() : noLink;
    			fragment.routerStartFlow(Navigation.createScreen(Reflection.getOrCreateKotlinClass(ProfileMenuContainerFragment.class), false, new Pair<>("auth_user", isEditable), new Pair("user_id", userId), new Pair<>("user_link", userLink)));
                return;
            }
			case 1: {
    			ProfileFragment fragment = this.fragment;
    			KProperty[] bindingProperties = ProfileFragment.bindingProperties;
    			Intrinsics.checkNotNullParameter(fragment, "this$0");
    			// Starts a flow whose root is the profile edit screen, with no arguments.
    			fragment.routerStartFlow(Navigation.createFragmentScreen(Reflection.getOrCreateKotlinClass(ProfileEditScreen.class)));
                return;
            }
			// presenter is a late-initialized field, so a click before it is set throws instead of
			// syncing.
			case 2: {
    			ProfileFragment fragment = this.fragment;
    			KProperty[] bindingProperties = ProfileFragment.bindingProperties;
    			Intrinsics.checkNotNullParameter(fragment, "this$0");
    			ProfilePresenter presenter = fragment.presenter;
                if(presenter != null) {
                    presenter.syncProfile();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
            }
			// Any type other than 0, 1 and 2 opens the auth screen; a listener built with type 3,
			// for example, lands here.
			default: {
    			ProfileFragment fragment = this.fragment;
    			KProperty[] bindingProperties = ProfileFragment.bindingProperties;
    			Intrinsics.checkNotNullParameter(fragment, "this$0");
    			fragment.routerStartFlow(Navigation.createScreen(Reflection.getOrCreateKotlinClass(AuthFragmentClassProvider.class), false));
                return;
            }
    	}
	}

	public ProfileClickListener(ProfileFragment fragment, int type) {
		this.type = type;
		this.fragment = fragment;
	}
}
