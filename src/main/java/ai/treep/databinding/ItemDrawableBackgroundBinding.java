/*
 * Wraps the item_drawable_background layout, a CardView root holding two AppCompatImageViews and a
 * FrameLayout. inflate builds the tree and hands its root to bind. bind finds the three children
 * by id in order and throws a NullPointerException naming the first missing one. Otherwise it
 * returns a binding whose fields stay fixed.
 */
package ai.treep.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemDrawableBackgroundBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView activeImageView;

  @NonNull
  public final FrameLayout activeLayout;

  @NonNull
  public final AppCompatImageView colorView;

  /**
   * Public handle to the root CardView; bind passes the same object here and to the private
   * rootView that getRoot returns.
   */
  @NonNull
  public final CardView rootView_;

  private final CardView rootView;

  public ItemDrawableBackgroundBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView activeImageView, @NonNull FrameLayout activeLayout,
      @NonNull AppCompatImageView colorView, @NonNull CardView rootView_) {
    this.rootView = rootView;
    this.activeImageView = activeImageView;
    this.activeLayout = activeLayout;
    this.colorView = colorView;
    this.rootView_ = rootView_;
  }

  @NonNull
  public static ItemDrawableBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawableBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent; the false passed to inflate makes it return the
    // card itself.
    View root = inflater.inflate(R.layout.item_drawable_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawableBackgroundBinding bind(@NonNull View rootView) {
    int id;
    // Left with the id of the first required child view that is missing.
    missingId: {
      // id is updated before each lookup. For example, if colorView is missing after
      // activeImageView and activeLayout are found, the message names colorView.
      id = R.id.activeImageView;
      AppCompatImageView activeImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (activeImageView == null) {
        break missingId;
      }

      id = R.id.activeLayout;
      FrameLayout activeLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (activeLayout == null) {
        break missingId;
      }

      id = R.id.colorView;
      AppCompatImageView colorView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a CardView gives a
      // ClassCastException, not the missing-view message.
      CardView rootView_ = (CardView) rootView;

      // Casting the same root again yields the same object as rootView_.
      return new ItemDrawableBackgroundBinding((CardView) rootView, activeImageView, activeLayout,
          colorView, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }
}
