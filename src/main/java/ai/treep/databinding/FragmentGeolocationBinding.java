/*
 * Binds the geolocation prompt's layout, a ConstraintLayout holding an image, a title, a
 * description and allow and close buttons, to typed references. inflate produces the view tree and
 * bind resolves its five children by id, then builds the binding from them and the root. bind
 * fails with a NullPointerException naming the first child it cannot find.
 */
package ai.treep.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentGeolocationBinding implements ViewBinding {
  public final MaterialButton allowButton;

  public final MaterialButton closeButton;

  /**
   * Set from rootView2, the root that bind cast to ConstraintLayout.
   */
  public final ConstraintLayout rootView;

  public final AppCompatTextView description;

  public final AppCompatImageView image;

  public final AppCompatTextView title;

  public FragmentGeolocationBinding(ConstraintLayout rootView,
      MaterialButton allowButton, MaterialButton closeButton,
      ConstraintLayout rootView2, AppCompatTextView description,
      AppCompatImageView image, AppCompatTextView title) {
    this.allowButton = allowButton;
    this.closeButton = closeButton;
    this.rootView = rootView2;
    this.description = description;
    this.image = image;
    this.title = title;
  }

  public static FragmentGeolocationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentGeolocationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true, so
    // bind always receives the layout root itself.
    View root = inflater.inflate(R.layout.fragment_geolocation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentGeolocationBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any null lookup breaks here and leaves id naming the view that was not found.
    missingId: {
      id = R.id.allowButton;
      MaterialButton allowButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (allowButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      MaterialButton closeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The cast comes after both button lookups, so a missing button is reported before a wrong
      // root type would throw ClassCastException.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.description;
      AppCompatTextView description = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      // For example, if the image is missing, id stays R.id.image, and title is never looked up.
      AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentGeolocationBinding((ConstraintLayout) rootView, allowButton, closeButton,
          rootView2, description, image, title);
    }
    // Resolves the numeric id to its "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
