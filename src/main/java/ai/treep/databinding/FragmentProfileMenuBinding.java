/*
 * Holds references to the views of a menu layout with a bottom sheet, rooted in a
 * CoordinatorLayout and inflated from R.layout.fragment_profile_menu. bind checks each required
 * child by id and stops at the first absent one, naming it in a NullPointerException. On success
 * the constructor keeps the menu entries and the sheet containers. The scroll view must exist but
 * is not kept, and the root is reachable only through getRoot.
 */
package ai.treep.databinding;

import ai.treep.R;
import ai.treep.app.ui.view.MenuTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentProfileMenuBinding implements ViewBinding {
  @NonNull
  public final MenuTextView adsTextView;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final FrameLayout containerBottomSheet;

  @NonNull
  public final MenuTextView copyTextView;

  @NonNull
  public final ConstraintLayout layoutBottomSheet;

  @NonNull
  public final MenuTextView recoveryProductTextView;

  @NonNull
  public final MenuTextView settingsTextView;

  @NonNull
  public final MenuTextView sharingTextView;

  /**
   * The CoordinatorLayout root; no public field exposes it, so callers use getRoot.
   */
  private final CoordinatorLayout rootView;

  /**
   * rootLayout and scrollView are accepted but not stored. bind passes the same CoordinatorLayout
   * as both rootView and rootLayout.
   */
  public FragmentProfileMenuBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MenuTextView adsTextView, @NonNull FrameLayout bottomSheet,
      @NonNull FrameLayout containerBottomSheet, @NonNull CoordinatorLayout rootLayout,
      @NonNull MenuTextView copyTextView, @NonNull ConstraintLayout layoutBottomSheet,
      @NonNull MenuTextView recoveryProductTextView, @NonNull NestedScrollView scrollView,
      @NonNull MenuTextView settingsTextView, @NonNull MenuTextView sharingTextView) {
    this.rootView = rootView;
    this.adsTextView = adsTextView;
    this.bottomSheet = bottomSheet;
    this.containerBottomSheet = containerBottomSheet;
    this.copyTextView = copyTextView;
    this.layoutBottomSheet = layoutBottomSheet;
    this.recoveryProductTextView = recoveryProductTextView;
    this.settingsTextView = settingsTextView;
    this.sharingTextView = sharingTextView;
  }

  /**
   * Writes each id into id before its lookup, so the error path can name the first view found
   * missing. A child of the wrong type throws ClassCastException instead.
   */
  @NonNull
  public static FragmentProfileMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adsTextView;
      MenuTextView adsTextView = (MenuTextView) ViewBindings.findChildViewById(rootView, R.id.adsTextView);
      if (adsTextView == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      FrameLayout bottomSheet = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.bottomSheet);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.containerBottomSheet;
      FrameLayout containerBottomSheet = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.containerBottomSheet);
      if (containerBottomSheet == null) {
        break missingId;
      }

      // The cast comes after three lookups. If any of those views is missing, the missing-view
      // exception is thrown before the cast runs. Otherwise a root that is not a CoordinatorLayout
      // throws ClassCastException here.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.copyTextView;
      MenuTextView copyTextView = (MenuTextView) ViewBindings.findChildViewById(rootView, R.id.copyTextView);
      if (copyTextView == null) {
        break missingId;
      }

      id = R.id.layoutBottomSheet;
      ConstraintLayout layoutBottomSheet = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layoutBottomSheet);
      if (layoutBottomSheet == null) {
        break missingId;
      }

      id = R.id.recoveryProductTextView;
      MenuTextView recoveryProductTextView = (MenuTextView) ViewBindings.findChildViewById(rootView, R.id.recoveryProductTextView);
      if (recoveryProductTextView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.settingsTextView;
      MenuTextView settingsTextView = (MenuTextView) ViewBindings.findChildViewById(rootView, R.id.settingsTextView);
      if (settingsTextView == null) {
        break missingId;
      }

      id = R.id.sharingTextView;
      MenuTextView sharingTextView = (MenuTextView) ViewBindings.findChildViewById(rootView, R.id.sharingTextView);
      if (sharingTextView == null) {
        break missingId;
      }

      // coordinatorLayout is passed twice, as rootView and as rootLayout.
      return new FragmentProfileMenuBinding(coordinatorLayout, adsTextView, bottomSheet,
          containerBottomSheet, coordinatorLayout, copyTextView, layoutBottomSheet,
          recoveryProductTextView, scrollView, settingsTextView, sharingTextView);
    }
    // Reached only after a break; getResourceName turns the failed id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentProfileMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches by hand below. A true attachToParent requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns the root as a CoordinatorLayout, narrowing the View return type of ViewBinding.
   */
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
