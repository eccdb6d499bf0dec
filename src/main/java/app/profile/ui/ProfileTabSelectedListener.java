/*
 * Keeps the profile's pager, its stored tab index and the fragment's arguments in step with the
 * tab the user selects.
 */
package app.profile.ui;

import ai.treep.app.presentation.profile.ProfilePresenter;
import ai.treep.app.ui.fragment.profile.ProfileFragment;
import ai.treep.domain.model.type.ProfileIdeaType;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.tabs.TabLayout;

public final class ProfileTabSelectedListener implements TabLayout.OnTabSelectedListener {
	public final ProfileFragment fragment;

	@Override
	public void onTabSelected(TabLayout.Tab tab) {
    	ProfileFragment fragment = this.fragment;
        // A null tab counts as position 0, both for the saved index and for the pager.
        fragment.tabIndex = tab != null ? tab.getPosition() : 0;
        fragment.getBinding().viewPager.setCurrentItem(tab != null ? tab.getPosition() : 0);
    	Bundle arguments = this.fragment.getArguments();
        // The index is written only when arguments exist; a fragment created without arguments
        // keeps it in tabIndex alone.
        if(arguments != null) {
            arguments.putInt("POSITION_GLOBAL", this.fragment.tabIndex);
        }
    	ProfileFragment profileFragment = this.fragment;
        ProfilePresenter presenter = profileFragment.presenter;
        // presenter must be initialized; otherwise this throws after the pager and index have
        // already changed.
        if(presenter != null) {
            int tabIndex = profileFragment.tabIndex;
            ProfileIdeaType.Companion.getByCodeOrDefault(tabIndex);
            return;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
	}

	@Override
	public void onTabUnselected(TabLayout.Tab tab) {
	}

	@Override
	public void onTabReselected(TabLayout.Tab tab) {
	}

	public ProfileTabSelectedListener(ProfileFragment fragment) {
		this.fragment = fragment;
	}
}
