/*
 * Binds the fragment_update_photo layout, whose root is a CoordinatorLayout, giving typed access
 * to its frame layouts, a ConstraintLayout, three text views and a divider. Inflation goes through
 * bind, which resolves eight children by id in a fixed order and casts each to its expected class,
 * except the divider, which stays a plain View. A missing child makes bind throw with that child's
 * resource name. getRoot returns the CoordinatorLayout root.
 */
package ai.treep.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

import app.ideas.core.IdeaUtils;

public final class FragmentUpdatePhotoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final FrameLayout containerBottomSheet;

  @NonNull
  public final AppCompatTextView deletePhotoTextView;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout layoutBottomSheet;

  @NonNull
  public final AppCompatTextView newPhotoTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * The CoordinatorLayout passed to bind; returned by getRoot.
   */
  private final CoordinatorLayout rootView;

  /**
   * Stores references only; all checking happens earlier in bind.
   */
  public FragmentUpdatePhotoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout bottomSheet, @NonNull FrameLayout containerBottomSheet,
      @NonNull CoordinatorLayout rootLayout, @NonNull AppCompatTextView deletePhotoTextView,
      @NonNull View divider, @NonNull ConstraintLayout layoutBottomSheet,
      @NonNull AppCompatTextView newPhotoTextView, @NonNull NestedScrollView scrollView2,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.containerBottomSheet = containerBottomSheet;
    this.deletePhotoTextView = deletePhotoTextView;
    this.divider = divider;
    this.layoutBottomSheet = layoutBottomSheet;
    this.newPhotoTextView = newPhotoTextView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static FragmentUpdatePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdatePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent only for layout params; attaching happens below when requested, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_update_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdatePhotoBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the code after the block can name whichever view was not
    // found.
    int id;
    missingId: {
      id = R.id.bottomSheet;
      FrameLayout bottomSheet = (FrameLayout) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.containerBottomSheet;
      FrameLayout containerBottomSheet =
          (FrameLayout) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (containerBottomSheet == null) {
        break missingId;
      }

      // The root cast comes after two lookups, so a root that is not a CoordinatorLayout throws
      // ClassCastException here only if both frames were found.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;
      id = R.id.deletePhotoTextView;
      AppCompatTextView deletePhotoTextView =
          (AppCompatTextView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (deletePhotoTextView == null) {
        break missingId;
      }

      id = R.id.divider;
      // No cast: the divider only has to exist, whatever its view class.
      View divider = IdeaUtils.findViewByIdRecursive(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layoutBottomSheet;
      ConstraintLayout layoutBottomSheet =
          (ConstraintLayout) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (layoutBottomSheet == null) {
        break missingId;
      }

      id = R.id.newPhotoTextView;
      AppCompatTextView newPhotoTextView =
          (AppCompatTextView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (newPhotoTextView == null) {
        break missingId;
      }

      // A NestedScrollView with id scrollView must be present as well, or bind stops here.
      id = R.id.scrollView;
      NestedScrollView scrollView2 = (NestedScrollView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView =
          (AppCompatTextView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded.
      return new FragmentUpdatePhotoBinding((CoordinatorLayout) rootView, bottomSheet,
          containerBottomSheet, rootLayout, deletePhotoTextView, divider, layoutBottomSheet,
          newPhotoTextView, scrollView2, titleTextView);
    }
    // Turns the id of the missing view into its resource name, so the message names it instead of
    // showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
