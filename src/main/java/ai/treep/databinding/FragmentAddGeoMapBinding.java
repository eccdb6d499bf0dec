/*
 * Binds the fragment_add_geo_map layout, exposing its toolbar, divider, map fragment container,
 * pin image and address-selection button and row as public final fields. inflate creates the tree,
 * attaches it only on request, and hands the root to bind. bind casts the root first, then looks
 * up six children through ViewBindings.findChildViewById, breaking to one NullPointerException at
 * the first missing ID. The root is stored both privately for getRoot and publicly as rootLayout.
 */
package ai.treep.databinding;

import ai.treep.R;
import ai.treep.app.ui.view.ToolbarView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Constructed through bind only after every lookup has succeeded, so all fields are non-null.
 */
public final class FragmentAddGeoMapBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final View divider;

  @NonNull
  public final FragmentContainerView mapView;

  @NonNull
  public final AppCompatImageView marketPin;

  @NonNull
  public final MaterialButton selectAddressButton;

  @NonNull
  public final LinearLayout selectAddressLayout;

  @NonNull
  public final ToolbarView toolbar;

  /**
   * Backs getRoot. It holds the same object as rootLayout, because bind passes the root for both.
   */
  private final LinearLayout rootView;

  public FragmentAddGeoMapBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull FrameLayout content, @NonNull View divider,
      @NonNull FragmentContainerView mapView, @NonNull AppCompatImageView marketPin,
      @NonNull MaterialButton selectAddressButton, @NonNull LinearLayout selectAddressLayout,
      @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.content = content;
    this.divider = divider;
    this.mapView = mapView;
    this.marketPin = marketPin;
    this.selectAddressButton = selectAddressButton;
    this.selectAddressLayout = selectAddressLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentAddGeoMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddGeoMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. A supplied parent still
    // generates its layout params, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_add_geo_map, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddGeoMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, because the child search does not return rootView
      // itself. A failure here is a ClassCastException, not the missing-view exception, and
      // happens before id is assigned.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // From here on, id is set before each lookup so that a break leaves it naming the view that
      // was missing.
      id = R.id.content;
      FrameLayout content = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.divider;
      // Kept as a plain View with no cast, so the divider's widget type may vary.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.mapView;
      // The map container is only located here. Whatever fragment fills it is not handled by this
      // binding.
      FragmentContainerView mapView = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.marketPin;
      AppCompatImageView marketPin = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (marketPin == null) {
        break missingId;
      }

      id = R.id.selectAddressButton;
      MaterialButton selectAddressButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (selectAddressButton == null) {
        break missingId;
      }

      id = R.id.selectAddressLayout;
      LinearLayout selectAddressLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectAddressLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = (ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is passed as both rootView and rootLayout, so both fields hold the same object.
      return new FragmentAddGeoMapBinding((LinearLayout) rootView, rootLayout, content, divider,
          mapView, marketPin, selectAddressButton, selectAddressLayout, toolbar);
    }
    // getResourceName turns the failing ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
