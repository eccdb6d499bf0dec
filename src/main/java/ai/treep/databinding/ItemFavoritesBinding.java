/*
 * Wraps the item_favorites layout, a FrameLayout root whose tree holds text views,
 * MaterialButtons, image and container views, plain Views and a SwipeLayout from the
 * com.aitsuki.swipe library. Both inflate overloads create the tree and send its root to bind.
 * bind looks up thirteen children by id in a fixed order and throws a NullPointerException naming
 * the first one missing. If all are present, it casts the root and calls the constructor, which
 * stores the views that are declared as fields.
 */
package ai.treep.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.aitsuki.swipe.SwipeLayout;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemFavoritesBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView buttonRightDelete;

  @NonNull
  public final FrameLayout checkboxButton;

  @NonNull
  public final MaterialButton completedCheckbox;

  /**
   * Typed as plain View, so a widget of any type with this id passes bind without a cast.
   */
  @NonNull
  public final View contentBackgroundView;

  @NonNull
  public final View delimiterView;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final FrameLayout layoutActiveIndicator;

  @NonNull
  public final MaterialButton mbPlanTask;

  @NonNull
  public final AppCompatTextView nameTextView;

  @NonNull
  public final AppCompatTextView textViewTime;

  /**
   * Parameters follow the same order as bind's lookups. Several parameters share a type, so a
   * swapped argument would still compile; any change must keep this list and the call in bind in
   * step.
   */
  public ItemFavoritesBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView buttonRightDelete, @NonNull FrameLayout checkboxButton,
      @NonNull MaterialButton completedCheckbox, @NonNull View contentBackgroundView,
      @NonNull View delimiterView, @NonNull AppCompatTextView descriptionTextView,
      @NonNull FrameLayout layoutActiveIndicator, @NonNull LinearLayout layoutBottomIcons,
      @NonNull MaterialButton mbPlanTask, @NonNull AppCompatTextView nameTextView,
      @NonNull LinearLayout settingsRightContainer, @NonNull SwipeLayout swipeLayout,
      @NonNull AppCompatTextView textViewTime) {
    this.rootView = rootView;
    this.buttonRightDelete = buttonRightDelete;
    this.checkboxButton = checkboxButton;
    this.completedCheckbox = completedCheckbox;
    this.contentBackgroundView = contentBackgroundView;
    this.delimiterView = delimiterView;
    this.descriptionTextView = descriptionTextView;
    this.layoutActiveIndicator = layoutActiveIndicator;
    this.mbPlanTask = mbPlanTask;
    this.nameTextView = nameTextView;
    this.textViewTime = textViewTime;
  }

  @NonNull
  public static ItemFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the FrameLayout root itself. Attaching, when asked for, happens
    // by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoritesBinding bind(@NonNull View rootView) {
    int id;
    // Left with the id of the first required child view that is missing.
    missingId: {
      // Each id is set before its lookup so a break leaves the failing one. For example, if the
      // first five views are found but descriptionTextView is not, the exception names
      // descriptionTextView and no later id is checked.
      id = R.id.buttonRightDelete;
      AppCompatImageView buttonRightDelete = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (buttonRightDelete == null) {
        break missingId;
      }

      id = R.id.checkboxButton;
      FrameLayout checkboxButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (checkboxButton == null) {
        break missingId;
      }

      id = R.id.completedCheckbox;
      MaterialButton completedCheckbox = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (completedCheckbox == null) {
        break missingId;
      }

      id = R.id.contentBackgroundView;
      // There is no cast here, matching the View-typed field, so only a missing id can make this
      // step fail.
      View contentBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (contentBackgroundView == null) {
        break missingId;
      }

      id = R.id.delimiterView;
      View delimiterView = ViewBindings.findChildViewById(rootView, id);
      if (delimiterView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      AppCompatTextView descriptionTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.layoutActiveIndicator;
      FrameLayout layoutActiveIndicator = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutActiveIndicator == null) {
        break missingId;
      }

      id = R.id.layoutBottomIcons;
      // layoutBottomIcons and settingsRightContainer must be LinearLayouts, or the cast throws a
      // ClassCastException instead of the missing-view message.
      LinearLayout layoutBottomIcons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomIcons == null) {
        break missingId;
      }

      id = R.id.mbPlanTask;
      MaterialButton mbPlanTask = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (mbPlanTask == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      AppCompatTextView nameTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.settingsRightContainer;
      LinearLayout settingsRightContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingsRightContainer == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      // The SwipeLayout is required like the other children; a layout without it stops bind here.
      SwipeLayout swipeLayout = (SwipeLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.textViewTime;
      AppCompatTextView textViewTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      // The root cast comes last, after all thirteen lookups have succeeded.
      return new ItemFavoritesBinding((FrameLayout) rootView, buttonRightDelete, checkboxButton,
          completedCheckbox, contentBackgroundView, delimiterView, descriptionTextView,
          layoutActiveIndicator, layoutBottomIcons, mbPlanTask, nameTextView,
          settingsRightContainer, swipeLayout, textViewTime);
    }
    // getResourceName converts the int id to its full name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
