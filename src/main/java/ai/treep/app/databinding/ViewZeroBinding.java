/*
 * Holds typed references to the views of the view_zero layout, whose root is a NestedScrollView,
 * so callers reach them without their own lookups. The inflate methods inflate the layout and hand
 * the root to bind. Callers that already have an inflated root call bind directly. bind finds each
 * required child by id and builds the binding only when every one is present.
 */
package ai.treep.app.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ViewZeroBinding implements ViewBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final AppCompatImageView imageViewPlaceholder;

  /**
   * Same object as contentScrollView, since bind passes the root for both.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final ConstraintLayout contentLayout;

  public ViewZeroBinding(@NonNull NestedScrollView rootView, @NonNull MaterialButton actionButton,
      @NonNull AppCompatTextView descriptionTextView, @NonNull AppCompatImageView imageViewPlaceholder,
      @NonNull NestedScrollView contentScrollView, @NonNull AppCompatTextView titleTextView,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.descriptionTextView = descriptionTextView;
    this.imageViewPlaceholder = imageViewPlaceholder;
    this.contentScrollView = contentScrollView;
    this.titleTextView = titleTextView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static ViewZeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewZeroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here, but the parent still lets it build matching layout params.
    // addView below attaches only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_zero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewZeroBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first missing view. If
    // zeroTitleTextView is absent, the three earlier lookups pass and the exception names
    // R.id.zeroTitleTextView.
    missingId: {
      id = R.id.zeroActionButton;
      MaterialButton actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.zeroDescriptionTextView;
      AppCompatTextView descriptionTextView = rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.zeroImageViewPlaceholder;
      AppCompatImageView imageViewPlaceholder = rootView.findViewById(id);
      if (imageViewPlaceholder == null) {
        break missingId;
      }

      // Taken by cast from the root rather than looked up; a root of another type fails here with
      // ClassCastException instead of the missing-view exception.
      NestedScrollView contentScrollView = (NestedScrollView) rootView;

      id = R.id.zeroTitleTextView;
      AppCompatTextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.zeroViewContent;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      return new ViewZeroBinding((NestedScrollView) rootView, actionButton, descriptionTextView,
          imageViewPlaceholder, contentScrollView, titleTextView, contentLayout);
    }
    // getResourceName turns the id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
