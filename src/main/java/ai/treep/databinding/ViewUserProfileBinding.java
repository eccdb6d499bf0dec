/*
 * Binds the user profile layout's six required views to typed fields. inflate requires a parent,
 * inflates the layout into it and calls bind with that parent, so the parent becomes the root and
 * all lookups run over its tree. bind fetches the views one after another. It returns a binding
 * only when all six are present; otherwise it throws naming the first id it could not find.
 */
package ai.treep.databinding;

import ai.treep.R;
import ai.treep.app.ui.view.RoundedImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

import java.util.Objects;

import app.ideas.core.IdeaUtils;

import androidx.viewbinding.ViewBinding;

public final class ViewUserProfileBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Filled from the constructor's editProfileButton argument, which bind looks up under
   * R.id.editProfile.
   */
  @NonNull
  public final MaterialButton editProfile;

  @NonNull
  public final AppCompatTextView planedDescription;

  @NonNull
  public final LinearLayout plannedLayout;

  @NonNull
  public final AppCompatTextView plannedUser;

  @NonNull
  public final RoundedImageView usernameImage;

  @NonNull
  public final AppCompatTextView usernameTitle;

  public ViewUserProfileBinding(@NonNull View rootView,
      @NonNull MaterialButton editProfileButton, @NonNull AppCompatTextView planedDescription,
      @NonNull LinearLayout plannedLayout, @NonNull AppCompatTextView plannedUser,
      @NonNull RoundedImageView usernameImage, @NonNull AppCompatTextView usernameTitle) {
    this.rootView = rootView;
    this.editProfile = editProfileButton;
    this.planedDescription = planedDescription;
    this.plannedLayout = plannedLayout;
    this.plannedUser = plannedUser;
    this.usernameImage = usernameImage;
    this.usernameTitle = usernameTitle;
  }

  @NonNull
  public static ViewUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first so that a null parent fails here with the message "parent", before any
    // inflation happens.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_user_profile, parent);
    return ViewUserProfileBinding.bind(parent);
  }

  @NonNull
  public static ViewUserProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block works as an early exit. The first null result breaks out with id still
    // set to that view's id, and the lines after the block turn it into a resource name. For
    // example, a missing plannedUser is reported through R.id.plannedUser, and usernameImage and
    // usernameTitle are never searched.
    missingId: {
      id = R.id.editProfile;
      MaterialButton editProfileButton = (MaterialButton) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (editProfileButton == null) {
        break missingId;
      }

      id = R.id.planedDescription;
      AppCompatTextView planedDescription = (AppCompatTextView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (planedDescription == null) {
        break missingId;
      }

      id = R.id.plannedLayout;
      LinearLayout plannedLayout = (LinearLayout) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (plannedLayout == null) {
        break missingId;
      }

      id = R.id.plannedUser;
      AppCompatTextView plannedUser = (AppCompatTextView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (plannedUser == null) {
        break missingId;
      }

      id = R.id.usernameImage;
      RoundedImageView usernameImage = (RoundedImageView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (usernameImage == null) {
        break missingId;
      }

      id = R.id.usernameTitle;
      AppCompatTextView usernameTitle = (AppCompatTextView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (usernameTitle == null) {
        break missingId;
      }

      return new ViewUserProfileBinding(rootView, editProfileButton, planedDescription,
          plannedLayout, plannedUser, usernameImage, usernameTitle);
    }
    // getResourceName gives the package-qualified name of the missing id, so the
    // NullPointerException message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
