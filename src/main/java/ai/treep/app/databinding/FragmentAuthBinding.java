/*
 * Holds typed references to the views of the fragment_auth layout, whose root must be a
 * CoordinatorLayout. inflate builds the tree and passes its root to bind, which finds six required
 * ids in order and throws NullPointerException naming the first missing one; otherwise it
 * constructs the binding with the root passed twice.
 */
package ai.treep.app.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.shobhitpuri.custombuttons.GoogleSignInButton;

import l.b0.a;

public final class FragmentAuthBinding implements a {
  public final GoogleSignInButton authButton;

  public final FrameLayout bottomSheet;

  public final MaterialButton closeButton;

  public final FrameLayout containerBottomSheet;

  public final LinearLayout layoutBottomSheet;

  /**
   * The root arrives twice, as rootView and as rootLayout, because bind passes the same cast view
   * for both; arguments are positional, so bind's order must match this list.
   */
  public FragmentAuthBinding(CoordinatorLayout rootView, GoogleSignInButton authButton,
      FrameLayout bottomSheet, MaterialButton closeButton, FrameLayout containerBottomSheet,
      CoordinatorLayout rootLayout, LinearLayout layoutBottomSheet, NestedScrollView scrollView) {
    this.authButton = authButton;
    this.bottomSheet = bottomSheet;
    this.closeButton = closeButton;
    this.containerBottomSheet = containerBottomSheet;
    this.layoutBottomSheet = layoutBottomSheet;
  }

  public static FragmentAuthBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAuthBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Never attaches here, so the returned view is the layout root rather than parent; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAuthBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.authButton;
      GoogleSignInButton authButton = (GoogleSignInButton) rootView.findViewById(id);
      if (authButton == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      FrameLayout bottomSheet = (FrameLayout) rootView.findViewById(id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.closeButton;
      MaterialButton closeButton = (MaterialButton) rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.containerBottomSheet;
      FrameLayout containerBottomSheet = (FrameLayout) rootView.findViewById(id);
      if (containerBottomSheet == null) {
        break missingId;
      }

      // The root is cast midway through the checks, so a root of another class throws
      // ClassCastException before layoutBottomSheet and scrollView are even looked up.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.layoutBottomSheet;
      LinearLayout layoutBottomSheet = (LinearLayout) rootView.findViewById(id);
      if (layoutBottomSheet == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      return new FragmentAuthBinding(rootLayout, authButton, bottomSheet,
          closeButton, containerBottomSheet, rootLayout, layoutBottomSheet, scrollView);
    }
    // id still holds the lookup that failed, so the message names that view by its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
