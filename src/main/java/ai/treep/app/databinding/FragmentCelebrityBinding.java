/*
 * Holds typed references to the views of the fragment_celebrity layout, whose root must be a
 * LinearLayout. bind looks up six required ids in order, casting the root partway through, and
 * throws NullPointerException naming the first id it cannot find. getRoot then hands back that
 * same root.
 */
package ai.treep.app.databinding;

import ai.treep.R;
import ai.treep.app.ui.view.ZeroView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class FragmentCelebrityBinding implements ViewBinding {
  public final MaterialButton closeButton;

  public final LinearLayout actionbarContainer;

  public final ZeroView errorZeroView;

  public final MaterialButton shareButton;

  public final FrameLayout skeletonContainer;

  public final WebView webView;

  public FragmentCelebrityBinding(LinearLayout rootView, LinearLayout actionbarLayout,
      MaterialButton closeButton, LinearLayout actionbarContainer, ZeroView errorZeroView,
      MaterialButton shareButton, FrameLayout skeletonContainer, WebView webView) {
    this.closeButton = closeButton;
    this.actionbarContainer = actionbarContainer;
    this.errorZeroView = errorZeroView;
    this.shareButton = shareButton;
    this.skeletonContainer = skeletonContainer;
    this.webView = webView;
  }

  /**
   * Returns actionbarContainer, which bind fills with the root view itself, so when built through
   * bind this is the inflated layout root that a caller attaches or shows.
   */
  @Override
  public LinearLayout getRoot() {
    return actionbarContainer;
  }

  public static FragmentCelebrityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCelebrityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the layout root, not parent, reaches bind; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_celebrity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCelebrityBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.actionbarLayout;
      LinearLayout actionbarLayout = (LinearLayout) rootView.findViewById(id);
      if (actionbarLayout == null) {
        break missingId;
      }

      id = R.id.closeButton;
      MaterialButton closeButton = (MaterialButton) rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      // Not a lookup: the root itself is cast and stored as actionbarContainer, so a root that is
      // not a LinearLayout throws ClassCastException before errorZeroView and the later ids are
      // checked.
      LinearLayout actionbarContainer = (LinearLayout) rootView;

      id = R.id.errorZeroView;
      ZeroView errorZeroView = (ZeroView) rootView.findViewById(id);
      if (errorZeroView == null) {
        break missingId;
      }

      id = R.id.shareButton;
      MaterialButton shareButton = (MaterialButton) rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.skeletonContainer;
      FrameLayout skeletonContainer = (FrameLayout) rootView.findViewById(id);
      if (skeletonContainer == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root is passed twice, first as rootView and again as actionbarContainer, the value
      // getRoot returns.
      return new FragmentCelebrityBinding(actionbarContainer, actionbarLayout, closeButton,
          actionbarContainer, errorZeroView, shareButton, skeletonContainer, webView);
    }
    // Names the id that the failed lookup left in id, in its full package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
