/*
 * Binds the auth screen's layout to typed view references. inflate builds the view tree from the
 * fragment_auth layout and passes its root to bind. bind looks up each required child by id, casts
 * it and passes the results to the constructor. bind stops at the first child it cannot find and
 * throws a NullPointerException that names that id, so a binding returned by bind never holds a
 * null view. Fields are final and set once, and getRoot returns the CoordinatorLayout the tree
 * hangs from.
 */
package ai.treep.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.gms.common.SignInButton;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentAuthBinding implements ViewBinding {
  public final SignInButton authButton;

  public final FrameLayout bottomSheet;

  public final MaterialButton closeButton;

  public final FrameLayout containerBottomSheet;

  public final AppCompatTextView descriptionTextView;

  public final View divider;

  public final ConstraintLayout layoutBottomSheet;

  public final AppCompatTextView termsOfUseTextView;

  public final AppCompatTextView titleTextView;

  /**
   * The inflated root, private so callers reach it only through getRoot.
   */
  private final CoordinatorLayout rootView;

  public FragmentAuthBinding(CoordinatorLayout rootView, SignInButton authButton,
      LinearLayout authContainer, FrameLayout bottomSheet, MaterialButton closeButton,
      FrameLayout containerBottomSheet, CoordinatorLayout coordinatorLayout,
      AppCompatTextView descriptionTextView, View divider, ConstraintLayout layoutBottomSheet,
      NestedScrollView scrollView, AppCompatTextView termsOfUseTextView,
      AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.authButton = authButton;
    this.bottomSheet = bottomSheet;
    this.closeButton = closeButton;
    this.containerBottomSheet = containerBottomSheet;
    this.descriptionTextView = descriptionTextView;
    this.divider = divider;
    this.layoutBottomSheet = layoutBottomSheet;
    this.termsOfUseTextView = termsOfUseTextView;
    this.titleTextView = titleTextView;
  }

  public static FragmentAuthBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes take effect only once it is added to a parent.
    return inflate(inflater, null, false);
  }

  public static FragmentAuthBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent is used only to build the root's layout params, and
    // the returned view is the layout root rather than parent. Passing attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAuthBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block past the return, and id still holds the id that
    // was not found.
    missingId: {
      id = R.id.authButton;
      // For example, if authButton is found but authContainer is not, id ends as
      // R.id.authContainer and the views after it are never checked. A view of the wrong type
      // fails its cast with ClassCastException instead.
      SignInButton authButton = (SignInButton) ViewBindings.findChildViewById(rootView, id);
      if (authButton == null) {
        break missingId;
      }

      id = R.id.authContainer;
      LinearLayout authContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (authContainer == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      FrameLayout bottomSheet = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.closeButton;
      MaterialButton closeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.containerBottomSheet;
      FrameLayout containerBottomSheet = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerBottomSheet == null) {
        break missingId;
      }

      // The root is cast, not searched for, because the lookup only searches below the root. A
      // root that is not a CoordinatorLayout throws ClassCastException here.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.descriptionTextView;
      AppCompatTextView descriptionTextView =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layoutBottomSheet;
      ConstraintLayout layoutBottomSheet = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomSheet == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.termsOfUseTextView;
      AppCompatTextView termsOfUseTextView =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (termsOfUseTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new FragmentAuthBinding((CoordinatorLayout) rootView, authButton, authContainer,
          bottomSheet, closeButton, containerBottomSheet, coordinatorLayout, descriptionTextView,
          divider, layoutBottomSheet, scrollView, termsOfUseTextView, titleTextView);
    }
    // getResourceName turns the numeric id into a "package:id/name" string and throws if no
    // resource has that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Typed as CoordinatorLayout, so callers can use layout-specific methods without a cast.
   */
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
