/*
 * Wraps the item_button_dialog layout, whose root is itself a MaterialButton, so binding needs no
 * child lookups: inflate creates the button and bind only checks and casts it.
 */
package ai.treep.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ItemButtonDialogBinding implements ViewBinding {
  private final MaterialButton rootView;

  public ItemButtonDialogBinding(@NonNull MaterialButton rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ItemButtonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemButtonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the button is added to it by hand after
    // inflating.
    View root = inflater.inflate(R.layout.item_button_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButtonDialogBinding bind(@NonNull View rootView) {
    // With no children to search, this null check is bind's only guard; it throws with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a MaterialButton fails here with a ClassCastException.
    return new ItemButtonDialogBinding((MaterialButton) rootView);
  }

  @Override
  public MaterialButton getRoot() {
    return rootView;
  }
}
