/*
 * Binds the fragment_idea_comments layout, whose root must be a CoordinatorLayout, to typed view
 * fields. inflate creates the tree and hands it to bind, which looks up each required ID under the
 * root in a fixed order. bind only calls the constructor when every lookup succeeds. The first
 * missing ID ends the walk with a NullPointerException that names it. The root is kept in a
 * private field and is reached through getRoot.
 */
package ai.treep.databinding;

import ai.treep.R;
import ai.treep.app.ui.view.ZeroView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentIdeaCommentsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout actionBarLayout;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final FrameLayout containerBottomSheet;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText editText;

  /**
   * emptyZeroView and errorZeroView share the ZeroView type. If they are swapped in the
   * constructor call or its parameter list, the code still compiles and each field gets the
   * other's view.
   */
  @NonNull
  public final ZeroView emptyZeroView;

  @NonNull
  public final MaterialButton enterButton;

  @NonNull
  public final ZeroView errorZeroView;

  @NonNull
  public final View innerMask;

  @NonNull
  public final ConstraintLayout layoutBottomSheet;

  @NonNull
  public final View outerMask;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleLabel;

  /**
   * Private, unlike the view fields; getRoot is the only way to reach the root from outside.
   */
  private final CoordinatorLayout rootView;

  /**
   * Receives the arguments in the order bind passes them. When called from bind, container is the
   * same object as rootView.
   */
  public FragmentIdeaCommentsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout actionBarLayout, @NonNull FrameLayout bottomSheet,
      @NonNull FrameLayout containerBottomSheet, @NonNull CoordinatorLayout container,
      @NonNull View divider, @NonNull AppCompatEditText editText,
      @NonNull ZeroView emptyZeroView, @NonNull MaterialButton enterButton,
      @NonNull ZeroView errorZeroView, @NonNull View innerMask,
      @NonNull ConstraintLayout layoutBottomSheet, @NonNull View outerMask,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView titleLabel) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.bottomSheet = bottomSheet;
    this.containerBottomSheet = containerBottomSheet;
    this.divider = divider;
    this.editText = editText;
    this.emptyZeroView = emptyZeroView;
    this.enterButton = enterButton;
    this.errorZeroView = errorZeroView;
    this.innerMask = innerMask;
    this.layoutBottomSheet = layoutBottomSheet;
    this.outerMask = outerMask;
    this.recyclerView = recyclerView;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static FragmentIdeaCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdeaCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only shapes the root's LayoutParams. Attachment happens below, only when
    // requested, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_idea_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Assigns id before each lookup, so a break leaves id on the first missing view. Example: in a
   * tree without editText, actionBarLayout through divider are found, the walk stops at
   * R.id.editText, and the exception reports that ID.
   */
  @NonNull
  public static FragmentIdeaCommentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionBarLayout;
      LinearLayout actionBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      FrameLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.containerBottomSheet;
      FrameLayout containerBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (containerBottomSheet == null) {
        break missingId;
      }

      // The cast throws a ClassCastException for a root that is not a CoordinatorLayout. It only
      // runs after actionBarLayout, bottomSheet and containerBottomSheet have been found.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.editText;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.emptyZeroView;
      ZeroView emptyZeroView = ViewBindings.findChildViewById(rootView, id);
      if (emptyZeroView == null) {
        break missingId;
      }

      id = R.id.enterButton;
      MaterialButton enterButton = ViewBindings.findChildViewById(rootView, id);
      if (enterButton == null) {
        break missingId;
      }

      id = R.id.errorZeroView;
      ZeroView errorZeroView = ViewBindings.findChildViewById(rootView, id);
      if (errorZeroView == null) {
        break missingId;
      }

      id = R.id.innerMask;
      View innerMask = ViewBindings.findChildViewById(rootView, id);
      if (innerMask == null) {
        break missingId;
      }

      id = R.id.layoutBottomSheet;
      ConstraintLayout layoutBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomSheet == null) {
        break missingId;
      }

      id = R.id.outerMask;
      View outerMask = ViewBindings.findChildViewById(rootView, id);
      if (outerMask == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      AppCompatTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      return new FragmentIdeaCommentsBinding((CoordinatorLayout) rootView, actionBarLayout,
          bottomSheet, containerBottomSheet, container, divider, editText, emptyZeroView,
          enterButton, errorZeroView, innerMask, layoutBottomSheet, outerMask, recyclerView,
          titleLabel);
    }
    // Converts the failed ID into its resource name for the message; throwing here means no partly
    // filled binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the root with its concrete CoordinatorLayout type.
   */
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
