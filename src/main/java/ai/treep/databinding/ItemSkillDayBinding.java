/*
 * Binds the skill-day item layout, a ConstraintLayout root that is also exposed as container, with
 * an image view and a text view inside. inflate builds the tree from R.layout.item_skill_day and
 * passes the root to bind. bind finds both children or throws naming the first missing one.
 */
package ai.treep.databinding;

import ai.treep.R;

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

public final class ItemSkillDayBinding implements ViewBinding {
  /**
   * The same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView textView;

  private final ConstraintLayout rootView;

  public ItemSkillDayBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.container = container;
    this.imageView = imageView;
    this.textView = textView;
  }

  @NonNull
  public static ItemSkillDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkillDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root returns to bind. It is added to parent afterward only
    // when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_skill_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkillDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is used directly as container rather than looked up. A top view that is not a
      // ConstraintLayout throws ClassCastException before id is ever set.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.imageView;
      AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // container fills both the rootView and container arguments.
      return new ItemSkillDayBinding(container, container, imageView, textView);
    }
    // Only reachable after a break, when id holds the missing view's ID. For a missing textView,
    // the message ends with the full resource name for R.id.textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
