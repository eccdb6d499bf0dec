/*
 * Holds references to the views of the profile edit screen, which inflate builds from
 * R.layout.fragment_profile_edit and bind resolves once by id. bind stops at the first required
 * view that is absent and names it in a NullPointerException; otherwise it passes every view to
 * the constructor. The action bar, scroll view and profile layout must exist for bind to succeed,
 * but no field keeps them. The view with id userImage is exposed as avatarImageView.
 */
package ai.treep.databinding;

import ai.treep.R;
import ai.treep.app.ui.view.RoundedImageView;
import ai.treep.app.ui.view.ToolbarView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentProfileEditBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView aboutText;

  /**
   * Same object as rootView, because bind passes the root LinearLayout for both arguments.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView editPhoto;

  @NonNull
  public final AppCompatTextView linkTextView;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final FrameLayout skeletonContainer;

  @NonNull
  public final ToolbarView toolbar;

  /**
   * Found by R.id.userImage, not by an id matching this field's name.
   */
  @NonNull
  public final RoundedImageView avatarImageView;

  @NonNull
  public final ConstraintLayout usernameContainer;

  @NonNull
  public final AppCompatTextView usernameDescription;

  @NonNull
  public final AppCompatTextView usernameTextView;

  private final LinearLayout rootView;

  /**
   * actionBarLayout, scrollView and userProfileLayout are accepted but not stored, and userImage
   * is stored as avatarImageView. Many parameters share a type, so bind must keep exactly this
   * order.
   */
  public FragmentProfileEditBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView aboutText, @NonNull ConstraintLayout actionBarLayout,
      @NonNull LinearLayout linearLayout, @NonNull AppCompatTextView editPhoto,
      @NonNull AppCompatTextView linkTextView, @NonNull MaterialButton saveButton,
      @NonNull NestedScrollView scrollView, @NonNull FrameLayout skeletonContainer,
      @NonNull ToolbarView toolbar, @NonNull RoundedImageView userImage,
      @NonNull LinearLayout userProfileLayout, @NonNull ConstraintLayout usernameContainer,
      @NonNull AppCompatTextView usernameDescription, @NonNull AppCompatTextView usernameTextView) {
    this.rootView = rootView;
    this.aboutText = aboutText;
    this.rootLayout = linearLayout;
    this.editPhoto = editPhoto;
    this.linkTextView = linkTextView;
    this.saveButton = saveButton;
    this.skeletonContainer = skeletonContainer;
    this.toolbar = toolbar;
    this.avatarImageView = userImage;
    this.usernameContainer = usernameContainer;
    this.usernameDescription = usernameDescription;
    this.usernameTextView = usernameTextView;
  }

  /**
   * Checks each required id in turn and records it in id before the lookup. It stops at the first
   * view that comes back null, and the error path then names that id. A child of the wrong type
   * throws ClassCastException instead.
   */
  @NonNull
  public static FragmentProfileEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.aboutText;
      AppCompatTextView aboutText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.aboutText);
      if (aboutText == null) {
        break missingId;
      }

      id = R.id.actionBarLayout;
      ConstraintLayout actionBarLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.actionBarLayout);
      if (actionBarLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.editPhoto;
      AppCompatTextView editPhoto = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.editPhoto);
      if (editPhoto == null) {
        break missingId;
      }

      id = R.id.linkTextView;
      AppCompatTextView linkTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.linkTextView);
      if (linkTextView == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.saveButton);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.skeletonContainer;
      FrameLayout skeletonContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.skeletonContainer);
      if (skeletonContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = (ToolbarView) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.userImage;
      RoundedImageView userImage = (RoundedImageView) ViewBindings.findChildViewById(rootView, R.id.userImage);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userProfileLayout;
      LinearLayout userProfileLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.userProfileLayout);
      if (userProfileLayout == null) {
        break missingId;
      }

      id = R.id.usernameContainer;
      ConstraintLayout usernameContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.usernameContainer);
      if (usernameContainer == null) {
        break missingId;
      }

      id = R.id.usernameDescription;
      AppCompatTextView usernameDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.usernameDescription);
      if (usernameDescription == null) {
        break missingId;
      }

      id = R.id.usernameTextView;
      AppCompatTextView usernameTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.usernameTextView);
      if (usernameTextView == null) {
        break missingId;
      }

      // linearLayout fills both rootView and rootLayout.
      return new FragmentProfileEditBinding(linearLayout, aboutText, actionBarLayout,
          linearLayout, editPhoto, linkTextView, saveButton, scrollView, skeletonContainer, toolbar,
          userImage, userProfileLayout, usernameContainer, usernameDescription, usernameTextView);
    }
    // Reached only after a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is the layout root; a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_profile_edit, parent, false);
    // A true attachToParent requires a non-null parent; bind runs only after the root is added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns the LinearLayout root passed in by bind, narrowing the View return type of
   * ViewBinding.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
