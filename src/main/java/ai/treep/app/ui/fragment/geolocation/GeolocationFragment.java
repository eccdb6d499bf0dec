/*
 * Shows the geolocation screen from fragment_geolocation: a themed picture, a title, a
 * description, and allow and close buttons. The constructor hands the layout to the base class,
 * and the view binding is attached to that inflated view. onViewCreated wires the click listeners
 * and the inset margins. Theme and color callbacks restyle the bound views, and the show* commands
 * pass through Moxy's view state to the RouterView defaults.
 */
package ai.treep.app.ui.fragment.geolocation;

import ai.treep.R;
import ai.treep.app.core.presentation.PagerView;
import ai.treep.app.presentation.geolocation.GeolocationPresentation;
import ai.treep.databinding.FragmentGeolocationBinding;
import ai.treep.domain.model.type.ColorType;
import ai.treep.domain.model.type.ThemeType;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.base.BaseFragment;

import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import com.google.android.material.button.MaterialButton;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

import listener.FragmentClickListener;

import moxy.presenter.InjectPresenter;
import moxy.viewstate.strategy.alias.AddToEndSingle;

import pro.obnenor.lib.utils.common.ViewInsetsUtils;

import router.view.RouterView;

import style.ViewStyler;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

public final class GeolocationFragment extends BaseFragment implements RouterView {

    /**
     * Resolved from Koin only on first access, under a lock so that concurrent first reads share
     * one instance.
     */
    public final Lazy locationHandler = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinLazyProvider(this, null, null));
    /**
     * BIND mode binds to the view already inflated from the constructor's layout instead of
     * inflating a new one, so the binding depends on the fragment's view existing.
     */
    public final ViewBindingProperty bindingDelegate = ReflectionFragmentViewBindings.viewBindingFragment(this, FragmentGeolocationBinding.class,
            CreateMethod.BIND,
            UtilsKt.emptyVbCallback());

    /**
     * The property descriptor handed to the delegate's getValue; index 0 is its only entry.
     */
    public static final KProperty[] bindingProperties = new KProperty[]{
        Reflection.property1(new PropertyReference1Impl(GeolocationFragment.class, "binding",
        "getBinding()Lai/treep/databinding/FragmentGeolocationBinding;", 0))
    };

    @InjectPresenter
    public GeolocationPresentation presenter;

    public final FragmentGeolocationBinding getBinding() {
        return (FragmentGeolocationBinding)this.bindingDelegate.getValue(this, bindingProperties[0]);
    }

    @Override
    public void applyColor(ColorType color) {
        // Only the allow button follows the accent color; the close button is styled from the
        // theme instead.
        MaterialButton allowButton = getBinding().allowButton;
        ViewStyler.setBackgroundTint(allowButton, color.getButtonActive());
    }

    @Override
    public void applyTheme(ThemeType theme) {
        // The base styling runs first, so the view-specific settings below are applied after it.
        super.applyTheme(theme);
        getBinding().image.setImageResource(theme.getNaturalGirl());
        AppCompatTextView title = getBinding().title;
        ViewStyler.setTextColor(title, theme.getTxtMainInverted1());
        AppCompatTextView description = getBinding().description;
        ViewStyler.setTextColor(description, theme.getTxtMainGrey1());
        MaterialButton allowButton = getBinding().allowButton;
        ViewStyler.setTextColor(allowButton, theme.getTxtBtn1());
        MaterialButton closeButton = getBinding().closeButton;
        // The close button is drawn as an outline: its stroke, icon tint and background all come
        // from the theme.
        closeButton.setStrokeColorResource(theme.getDivider());
        closeButton.setIconTintResource(theme.getIcMainInverted());
        ViewStyler.setBackgroundTint(closeButton, theme.getBgMain1());
        getBinding().rootView.setBackgroundResource(theme.getBgMain1());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both buttons use the same listener class and differ only in the index, 0 for allow and 1
        // for close.
        getBinding().allowButton.setOnClickListener(new FragmentClickListener(this, 0));
        getBinding().closeButton.setOnClickListener(new FragmentClickListener(this, 1));
        // The last argument is the mask of arguments left at their defaults.
        MaterialButton button = getBinding().closeButton;
        // Each button enables a different boolean flag, the second for close and the fourth for
        // allow, so their inset margins are applied differently.
        ViewInsetsUtils.applyMargins(button, false, true, false, false, 0, 0, 0, 0, 253);
        button = getBinding().allowButton;
        ViewInsetsUtils.applyMargins(button, false, false, false, true, 0, 0, 0, 0, 247);
    }

    @Override
    @AddToEndSingle
    public void showData(boolean show) {
        RouterView.super.showData(show);
    }

    @Override
    @AddToEndSingle
    public void showEmptyProgress(boolean show) {
        // Uses the same strategy as showData, and each of these commands keeps its own latest
        // call.
        RouterView.super.showEmptyProgress(show);
    }

    @Override
    @AddToEndSingle
    public void showEmptyView(boolean show, boolean option) {
        RouterView.super.showEmptyView(show, option);
    }

    @Override
    @AddToEndSingle
    public void showErrorView(boolean show, String title, String message) {
        RouterView.super.showErrorView(show, title, message);
    }

    @Override
    @AddToEndSingle
    public void showPageProgress(boolean show) {
        RouterView.super.showPageProgress(show);
    }

    @Override
    @AddToEndSingle
    public void showRefreshProgress(boolean show) {
        RouterView.super.showRefreshProgress(show);
    }

    public GeolocationFragment() {
        // This layout is the view that the BIND-mode binding attaches to.
        super(R.layout.fragment_geolocation);
    }
}
