/*
 * Hosts ProfileFragment as the root of a nested navigation container. createRootScreen forwards
 * this fragment's hideCloseButton and user arguments to the root screen, and onViewCreated can pad
 * the container for window insets.
 */
package app.profile.ui;

import ai.treep.app.core.ui.view.WindowInsetsFrameLayout;
import ai.treep.app.ui.fragment.profile.ProfileFragment;
import ai.treep.databinding.LayoutContainerBinding;

import android.os.Bundle;
import android.view.View;

import ai.treep.app.base.BaseContainerFragment;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import com.github.terrakok.cicerone.Screen;

import app.ui.action.ObservableFactory;

import pro.obnenor.lib.utils.common.ViewInsetsUtils;

import com.github.terrakok.cicerone.androidx.FragmentScreen;
import navigation.Navigation;

public final class ProfileContainerFragment extends BaseContainerFragment {
	/**
	 * Binds the existing view to LayoutContainerBinding by reflection; delegatedProperties[0] is
	 * the property passed to its getValue.
	 */
	public final ViewBindingProperty binding = ReflectionFragmentViewBindings.viewBindingFragment(this, LayoutContainerBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
	public Boolean addToBackStack = Boolean.TRUE;

	// Kotlin default-arguments constructor of the base fragment
	public ProfileContainerFragment() {
		super(0, 0, null, 7);
	}

	@Override
	public Screen createRootScreen() {
		Bundle arguments = getArguments();
		// With no arguments bundle, both values become null; with a bundle that lacks a key,
		// Bundle returns false or 0L, so user is then passed as 0 rather than null.
		Boolean hideCloseButton = arguments != null ? Boolean.valueOf(arguments.getBoolean("hideCloseButton")) : null;
		Bundle arguments1 = getArguments();
		Long user = arguments1 != null ? Long.valueOf(arguments1.getLong("user")) : null;
		FragmentScreen screen = Navigation.createFragmentScreen(Reflection.getOrCreateKotlinClass(ProfileFragment.class), new Pair<>("hideCloseButton", hideCloseButton), new Pair<>("user", user));
		Navigation.prepare(screen);
		return screen;
	}

	@Override
	public void onViewCreated(View view, Bundle bundle) {
		Intrinsics.checkNotNullParameter(view, "view");
		// super runs first so the base container is set up before its root view is padded.
		super.onViewCreated(view, bundle);
		Bundle arguments = getArguments();
		// Padding is applied only when INSETS_PARAM is present and true; a missing bundle or key
		// leaves the view as laid out.
		if (arguments != null && arguments.getBoolean("INSETS_PARAM")) {
			WindowInsetsFrameLayout container = ((LayoutContainerBinding)binding.getValue(this, delegatedProperties[0])).root;
			Intrinsics.checkNotNullExpressionValue(container, "binding.container");
			ViewInsetsUtils.applyPadding(container, false, false, false, true, 0, 0, 0, 0, 247);
		}
	}

	/**
	 * Returns addToBackStack, which starts as TRUE and is not changed in this class.
	 */
	public Boolean getVisibleState() {
		return addToBackStack;
	}

	public static final KProperty[] delegatedProperties = new KProperty[]{ObservableFactory.create(ProfileContainerFragment.class, "binding", "getBinding()Lai/treep/databinding/LayoutContainerBinding;", 0)};
}
