/*
 * Binds the user profile card layout's three required views: two text views and a
 * RoundedImageView. inflate attaches the layout to the required parent and binds that parent as
 * the root. bind looks up each id in turn and either builds the binding or throws naming the first
 * one missing.
 */
package ai.treep.databinding;

import ai.treep.R;
import ai.treep.app.ui.view.RoundedImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.Objects;

import app.ideas.core.IdeaUtils;

import androidx.viewbinding.ViewBinding;

public final class ViewUserProfileCardBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatTextView geolocationTextView;

  @NonNull
  public final AppCompatTextView loginTextView;

  @NonNull
  public final RoundedImageView logoImageView;

  public ViewUserProfileCardBinding(@NonNull View rootView,
      @NonNull AppCompatTextView geolocationTextView, @NonNull AppCompatTextView loginTextView,
      @NonNull RoundedImageView logoImageView) {
    this.rootView = rootView;
    this.geolocationTextView = geolocationTextView;
    this.loginTextView = loginTextView;
    this.logoImageView = logoImageView;
  }

  @NonNull
  public static ViewUserProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent, which is why bind receives parent
    // and not the inflated result; the returned binding's getRoot is therefore the parent.
    inflater.inflate(R.layout.view_user_profile_card, parent);
    return ViewUserProfileCardBinding.bind(parent);
  }

  @NonNull
  public static ViewUserProfileCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.geolocationTextView;
      AppCompatTextView geolocationTextView = (AppCompatTextView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (geolocationTextView == null) {
        break missingId;
      }

      id = R.id.loginTextView;
      AppCompatTextView loginTextView = (AppCompatTextView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (loginTextView == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      // The cast requires a RoundedImageView under this id. A different non-null view here throws
      // ClassCastException before the null check is reached.
      RoundedImageView logoImageView = (RoundedImageView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      return new ViewUserProfileCardBinding(rootView, geolocationTextView, loginTextView,
          logoImageView);
    }
    // id holds the last id assigned before the break, so the message names exactly the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
