/*
 * Shows a map on which the user picks a point for a new idea and sends it back. The presenter is
 * built from the start coordinates in the arguments; when the latitude argument reads 0.0, the
 * fragment asks for the device location instead. updateCoordinates is called from MapPinCallback
 * when a map animation finishes. It stores the point and enables the select button and pin only
 * for non-zero coordinates. Pressing select publishes a Zoom event with the stored point and
 * closes the screen. The theme and color callbacks restyle the pin, button, toolbar and
 * background.
 */
package ai.treep.app.ui.fragment.newidea;

import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import kotlin.jvm.internal.Intrinsics;
import ai.treep.R;
import ai.treep.app.core.presentation.LocationHandler;
import ai.treep.app.presentation.newidea.AddGeoMapPresenter;
import ai.treep.databinding.FragmentAddGeoMapBinding;
import ai.treep.domain.model.type.ColorType;
import ai.treep.domain.model.type.ThemeType;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import app.base.BaseFragment;
import app.base.DismissClickListener;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import newidea.CameraMoveTask;
import newidea.MapReadyCallback;
import newidea.RequestLocationAction;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.material.button.MaterialButton;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;
import kotlin.LazyKt;

import location.LocationRequester;

import moxy.presenter.InjectPresenter;

import app.presentation.newidea.NewIdeaView;

import pro.obnenor.lib.utils.common.ViewInsetsUtils;

import style.ViewStyler;

import app.util.ViewUtils;
import app.events.AppEvent;
import app.ui.action.ObservableFactory;
import kotlin.reflect.KProperty;

public final class AddGeoMapFragment extends BaseFragment implements NewIdeaView {

    /**
     * This property descriptor serves only as the key passed to the view binding delegate in
     * getBinding.
     */
    public static final KProperty[] bindingProperties = {
            ObservableFactory.create(AddGeoMapFragment.class, "binding",
                    "getBinding()Lai/treep/databinding/FragmentAddGeoMapBinding;", 0)
    };

    @InjectPresenter
    public AddGeoMapPresenter presenter;

    /**
     * The BIND mode binds FragmentAddGeoMapBinding to the view already inflated from the
     * constructor's layout, rather than inflating a new one.
     */
    public final ViewBindingProperty bindingDelegate = ReflectionFragmentViewBindings.viewBindingFragment(this, FragmentAddGeoMapBinding.class,
            CreateMethod.BIND, UtilsKt.emptyVbCallback());
    /**
     * Both lazies resolve their object from Koin on the first getValue and keep it afterwards.
     * SYNCHRONIZED mode makes that first resolution happen once, even across threads.
     */
    public final Lazy locationServiceLazy;
    public final Lazy locationHandlerLazy;
    public GoogleMap locationProvider;

    /**
     * These hold the last point set by updateCoordinates and stay null until its first call. The
     * select button sends them as they stand.
     */
    public Double latitude;
    public Double longitude;

    public AddGeoMapFragment() {
        super(R.layout.fragment_add_geo_map);
        final LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        locationServiceLazy = LazyKt.lazy(mode, new LocationServiceLazy(this, null, null));
        locationHandlerLazy = LazyKt.lazy(mode, new LocationHandlerLazy(this, null, null));
    }

    @Override
    public void onColorChanged(ColorType color) {
        AppCompatImageView marketPin = getBinding().marketPin;
        ViewStyler.setTintColor(marketPin, color.getTextActive());
        MaterialButton selectAddressButton = getBinding().selectAddressButton;
        ViewStyler.setBackgroundColor(selectAddressButton, color.getButtonActive());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((LocationHandler)locationHandlerLazy.getValue()).onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Fragment childFragment;
        // Runs the base setup first. For the location check below: with no arguments bundle the
        // left side is null, which never equals 0.0, so no request is made. A bundle lacking the
        // key reads as 0.0 and does trigger the request. isAdded keeps requireActivity from
        // throwing on a detached fragment.
        super.onViewCreated(view, savedInstanceState);

        // No start point was passed: ask for the current location
        if (Intrinsics.areEqual(getArguments() != null ? getArguments().getDouble("latitude") : null, 0.0) && isAdded()) {
            ((LocationRequester)locationServiceLazy.getValue()).request(requireActivity(), new RequestLocationAction(this));
        }

        // A failing child manager lookup is treated the same as an absent map, so no map callback
        // gets registered.
        try {
            childFragment = getChildFragmentManager().findFragmentById(R.id.mapView);
        } catch (IllegalStateException e) {
            childFragment = null;
        }

        // The callback is attached only when the child really is a SupportMapFragment; getMapAsync
        // invokes MapReadyCallback once the map is ready.
        SupportMapFragment mapFragment = childFragment instanceof SupportMapFragment ? (SupportMapFragment)childFragment : null;
        if (mapFragment != null) {
            mapFragment.getMapAsync(new MapReadyCallback(this));
        }

        // Wires the toolbar navigation button to close the screen, then sets up the select button.
        // The select button sends the stored fields, and updateCoordinates disables it while
        // either field is 0.0.
        setupCloseButton(getBinding().toolbar.getNavButton(), false, false);
        // The picked point goes back to the new idea, then the screen closes.
        getBinding().selectAddressButton.setOnClickListener(v -> { presenter.getEventDispatcher().publish(new AppEvent.Zoom(latitude, longitude)); new DismissClickListener(this).onClick(v); });
        // The root's first and last children get margins from window insets, each with a different
        // side flag set. A missing child, as in an empty layout, is skipped.
        LinearLayout container = getBinding().rootLayout;
        View child = ViewUtils.getFirstChild(container);
        if (child != null) {
            ViewInsetsUtils.applyMargins(child, false, true, false, false, 0, 0, 0, 0, 253);
        }

        container = getBinding().rootLayout;
        child = ViewUtils.getLastChild(container);
        if (child != null) {
            ViewInsetsUtils.applyMargins(child, false, false, false, true, 0, 0, 0, 0, 247);
        }
    }

    @Override
    public void onThemeChanged(ThemeType theme) {
        super.onThemeChanged(theme);
        getBinding().rootLayout.setBackgroundResource(theme.getBgMain2());
        getBinding().rootLayout.setBackgroundResource(theme.getBgMain2());
        getBinding().divider.setBackgroundResource(theme.getStroke());
        MaterialButton selectAddressButton = getBinding().selectAddressButton;
        ViewStyler.setButtonBackground(selectAddressButton, theme.getBgMain1());
        getBinding().toolbar.setNavigateButtonBackgroundRes(theme.getBgMain2());
        getBinding().toolbar.setNavigateImageColor(theme.getIcMainInverted());
        getBinding().toolbar.setNavigateBoardColor(theme.getDivider());
    }

    @Override
    public void moveCameraPosition(double latitude, double longitude) {
        // Posting to the map view's queue makes the camera move run later on the UI thread, not
        // during this call.
        getBinding().mapView.post(new CameraMoveTask(latitude, longitude, this));
    }

    public final FragmentAddGeoMapBinding getBinding() {
        // Reads the binding through the delegate, using the descriptor at index 0 as the property
        // key.
        return (FragmentAddGeoMapBinding) bindingDelegate.getValue(this, bindingProperties[0]);
    }

    /**
     * For example, (0.0, 30.5): the zero latitude leaves the button disabled and unclickable, and
     * the pin gets false. A null coordinate is not equal to 0.0, so it counts as set.
     */
    public void updateCoordinates(Double lat, Double lng) {
        Boolean isEnabled = true;
        latitude = lat;
        longitude = lng;
        getBinding().selectAddressButton.setEnabled(!Intrinsics.areEqual(latitude, 0.0) && !Intrinsics.areEqual(longitude, 0.0));
        getBinding().selectAddressButton.setClickable(!Intrinsics.areEqual(latitude, 0.0) && !Intrinsics.areEqual(longitude, 0.0));
        if (Intrinsics.areEqual(latitude, 0.0) || Intrinsics.areEqual(longitude, 0.0)) {
            isEnabled = false;
        }
        ViewStyler.setVisible(getBinding().marketPin, isEnabled);
    }

}
