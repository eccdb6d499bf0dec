/*
 * Wraps the item_color layout, a ConstraintLayout root containing an AppCompatImageView with id
 * colorView. Both inflate overloads route the inflated root to bind. bind finds colorView and
 * throws a NullPointerException naming it if it is absent, otherwise it builds the binding.
 */
package ai.treep.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemColorBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView colorView;

  /**
   * Refers to the same object as rootView, because bind passes the root for both; it is the public
   * handle to the root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private final ConstraintLayout rootView;

  public ItemColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView colorView, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.colorView = colorView;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the root itself comes back; attachToParent true then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorBinding bind(@NonNull View rootView) {
    int id;
    // Left with the id of the required child view if it is missing.
    missingId: {
      // id is assigned inside the lookup call so the throw below can name it when the lookup
      // returns null.
      AppCompatImageView colorView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id = R.id.colorView);
      if (colorView == null) {
        break missingId;
      }

      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      // The single cast root fills both the private rootView and the public rootLayout.
      return new ItemColorBinding(rootLayout, colorView, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
