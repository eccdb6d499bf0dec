/*
 * Binds the toolbar layout's views to typed fields. inflate adds the layout's views straight into
 * the given parent and then passes that parent to bind, so the parent, not a new view, becomes the
 * binding's root. bind searches the root's tree for five required ids in a fixed order. It builds
 * the binding only when all five are found; otherwise it throws naming the first one missing.
 */
package ai.treep.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import java.util.Objects;

import app.ideas.core.IdeaUtils;

import androidx.viewbinding.ViewBinding;

public final class ViewToolbarBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; after inflate this is the caller's parent, so getRoot
   * returns that parent.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final View actionIndicator;

  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final MaterialButton navigateButton;

  @NonNull
  public final AppCompatTextView titleLabel;

  public ViewToolbarBinding(@NonNull View rootView, @NonNull MaterialButton actionButton,
      @NonNull View actionIndicator, @NonNull ConstraintLayout actionLayout,
      @NonNull MaterialButton navigateButton, @NonNull AppCompatTextView titleLabel) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.actionIndicator = actionIndicator;
    this.actionLayout = actionLayout;
    this.navigateButton = navigateButton;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is attached to it and it then serves as the root
    // for every lookup.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_toolbar, parent);
    return ViewToolbarBinding.bind(parent);
  }

  @NonNull
  public static ViewToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup leaves this block with id still naming the view that failed, and later views
    // are not searched. For example, a missing actionIndicator is reported as
    // R.id.actionIndicator. A view that is found but has another class fails its cast with
    // ClassCastException instead.
    missingId: {
      id = R.id.actionButton;
      MaterialButton actionButton = (MaterialButton) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.actionIndicator;
      View actionIndicator = IdeaUtils.findViewByIdRecursive(rootView, id);
      if (actionIndicator == null) {
        break missingId;
      }

      id = R.id.actionLayout;
      ConstraintLayout actionLayout = (ConstraintLayout) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.navigateButton;
      MaterialButton navigateButton = (MaterialButton) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (navigateButton == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      AppCompatTextView titleLabel = (AppCompatTextView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      return new ViewToolbarBinding(rootView, actionButton, actionIndicator, actionLayout,
          navigateButton, titleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
