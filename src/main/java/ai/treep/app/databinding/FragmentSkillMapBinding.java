/*
 * Binds the fragment_skill_map layout, whose root must be a LinearLayout, to typed fields for a
 * close button, an error ZeroView, a skeleton container and a WebView. inflate builds the view
 * tree and passes its root to bind. bind looks up the ids in a fixed order and throws a
 * NullPointerException naming the first one it does not find.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class FragmentSkillMapBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView2;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final ZeroView errorZeroView;

  @NonNull
  public final FrameLayout skeletonContainer;

  @NonNull
  public final WebView webView;

  public FragmentSkillMapBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton closeButton, @NonNull LinearLayout rootView2,
      @NonNull ZeroView errorZeroView, @NonNull FrameLayout skeletonContainer,
      @NonNull WebView webView) {
    this.closeButton = closeButton;
    this.rootView2 = rootView2;
    this.errorZeroView = errorZeroView;
    this.skeletonContainer = skeletonContainer;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns rootView2, which bind sets to the same root view it was given.
    return rootView2;
  }

  @NonNull
  public static FragmentSkillMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkillMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so bind receives the layout root. A true attachToParent
    // then needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_skill_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkillMapBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.closeButton;
      MaterialButton closeButton = (MaterialButton) rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      // The root fills rootView2 by a cast, not a lookup, so no id check applies to it. A root
      // that is not a LinearLayout throws ClassCastException here, before the later ids are
      // checked.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.errorZeroView;
      ZeroView errorZeroView = (ZeroView) rootView.findViewById(id);
      if (errorZeroView == null) {
        break missingId;
      }

      id = R.id.skeletonContainer;
      FrameLayout skeletonContainer = (FrameLayout) rootView.findViewById(id);
      if (skeletonContainer == null) {
        break missingId;
      }

      id = R.id.webView;
      // The WebView is only found and cast; bind loads no page and sets no client or settings on
      // it.
      WebView webView = (WebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentSkillMapBinding((LinearLayout) rootView, closeButton, rootView2,
          errorZeroView, skeletonContainer, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
