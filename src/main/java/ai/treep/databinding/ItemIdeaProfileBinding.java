/*
 * Binds the idea-profile item layout, whose top view is a ConstraintLayout. It exposes an image, a
 * mask image and two text views. inflate builds the tree from R.layout.item_idea_profile and
 * passes the root to bind. bind looks up the four children in turn and throws with the name of the
 * first missing one.
 */
package ai.treep.databinding;

import ai.treep.R;
import ai.treep.app.ui.view.RoundedImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemIdeaProfileBinding implements ViewBinding {
  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final AppCompatImageView maskImage;

  @NonNull
  public final AppCompatTextView nameTextView;

  @NonNull
  public final AppCompatTextView plannedTextView;

  /**
   * Set only from bind's cast of the passed root, so bind fails with ClassCastException if the
   * root is not a ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public ItemIdeaProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imageView, @NonNull AppCompatImageView maskImage,
      @NonNull AppCompatTextView nameTextView, @NonNull AppCompatTextView plannedTextView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.maskImage = maskImage;
    this.nameTextView = nameTextView;
    this.plannedTextView = plannedTextView;
  }

  @NonNull
  public static ItemIdeaProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIdeaProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root, not the parent, comes back for bind. It is attached
    // afterward if requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_idea_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIdeaProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is recorded in id before its lookup. The first null result breaks out with id naming
    // that view, and the remaining lookups are skipped.
    missingId: {
      id = R.id.imageView;
      RoundedImageView imageView = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.maskImage;
      AppCompatImageView maskImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (maskImage == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      AppCompatTextView nameTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.plannedTextView;
      AppCompatTextView plannedTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (plannedTextView == null) {
        break missingId;
      }

      // The root cast happens only after all four children were found. A wrong root type therefore
      // shows up only for an otherwise complete layout.
      return new ItemIdeaProfileBinding((ConstraintLayout) rootView, imageView, maskImage,
          nameTextView, plannedTextView);
    }
    // Example: if maskImage is missing, id holds R.id.maskImage, and the message reads "Missing
    // required view with ID: " plus its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
