/*
 * Binds the edit-username screen's layout, a LinearLayout root holding a toolbar, text labels, an
 * edit field and a save button, to typed references. Either inflate overload feeds the inflated
 * root into bind. bind checks the children one by one in a fixed order and returns a binding only
 * when all of them are present. The first missing id aborts with a NullPointerException naming it,
 * and any view of an unexpected type fails its cast. Callers reach the views through the final
 * public fields and reach the root through getRoot or the rootView field.
 */
package ai.treep.databinding;

import ai.treep.R;
import ai.treep.app.ui.view.ToolbarView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentEditUsernameBinding implements ViewBinding {
  /**
   * Public, unlike some bindings' private root, so callers can read it directly as well as through
   * getRoot.
   */
  public final LinearLayout rootView;

  public final AppCompatTextView descriptionTextView;

  public final View divider;

  public final MaterialButton saveButton;

  public final FrameLayout skeletonContainer;

  public final AppCompatTextView titleTextView;

  public final ToolbarView toolbar;

  public final AppCompatEditText usernameEdit;

  public final AppCompatTextView usernameLengthLabel;

  public final AppCompatTextView usernameValidateErrorLabel;

  /**
   * bind passes the same root object as both rootView and rootView2, and the field takes
   * rootView2.
   */
  public FragmentEditUsernameBinding(LinearLayout rootView,
      ConstraintLayout actionBarLayout, LinearLayout rootView2,
      AppCompatTextView descriptionTextView, View divider,
      MaterialButton saveButton, NestedScrollView scrollView,
      FrameLayout skeletonContainer, AppCompatTextView titleTextView,
      ToolbarView toolbar, AppCompatEditText usernameEdit,
      AppCompatTextView usernameLengthLabel,
      AppCompatTextView usernameValidateErrorLabel) {
    this.rootView = rootView2;
    this.descriptionTextView = descriptionTextView;
    this.divider = divider;
    this.saveButton = saveButton;
    this.skeletonContainer = skeletonContainer;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.usernameEdit = usernameEdit;
    this.usernameLengthLabel = usernameLengthLabel;
    this.usernameValidateErrorLabel = usernameValidateErrorLabel;
  }

  public static FragmentEditUsernameBinding inflate(LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  public static FragmentEditUsernameBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand only when asked. This keeps bind's input the
    // layout root whether or not a parent is given.
    View root = inflater.inflate(R.layout.fragment_edit_username, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentEditUsernameBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A lookup that returns null jumps to the code after this block, skipping the return.
    missingId: {
      id = R.id.actionBarLayout;
      ConstraintLayout actionBarLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionBarLayout == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException only after actionBarLayout has been found. A missing actionBarLayout is
      // reported first.
      LinearLayout rootView2 = (LinearLayout) rootView;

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

      id = R.id.saveButton;
      MaterialButton saveButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.skeletonContainer;
      FrameLayout skeletonContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (skeletonContainer == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = (ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.usernameEdit;
      // usernameEdit is cast to AppCompatEditText, so a plain view with this id in the layout
      // would fail here rather than later in the screen code.
      AppCompatEditText usernameEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (usernameEdit == null) {
        break missingId;
      }

      id = R.id.usernameLengthLabel;
      AppCompatTextView usernameLengthLabel =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (usernameLengthLabel == null) {
        break missingId;
      }

      id = R.id.usernameValidateErrorLabel;
      AppCompatTextView usernameValidateErrorLabel =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (usernameValidateErrorLabel == null) {
        break missingId;
      }

      // Only reached when every lookup above found its view.
      return new FragmentEditUsernameBinding((LinearLayout) rootView, actionBarLayout, rootView2,
          descriptionTextView, divider, saveButton, scrollView, skeletonContainer, titleTextView,
          toolbar, usernameEdit, usernameLengthLabel, usernameValidateErrorLabel);
    }
    // id is the last value assigned before the break. For example, a missing toolbar leaves
    // R.id.toolbar, which becomes a "package:id/toolbar" name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the field, which holds the same object bind received.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
