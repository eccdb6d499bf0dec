/*
 * Wraps the item_hashtag layout, whose root is a single Material Chip: inflate creates the chip,
 * and bind only checks it for null and casts it.
 */
package ai.treep.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.chip.Chip;

import androidx.viewbinding.ViewBinding;

public final class ItemHashtagBinding implements ViewBinding {
  private final Chip rootView;

  public ItemHashtagBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ItemHashtagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHashtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the chip itself; attachToParent true needs a non-null parent to
    // add it to.
    View root = inflater.inflate(R.layout.item_hashtag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHashtagBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is bind's only guard, throwing with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Chip fails here with a ClassCastException.
    return new ItemHashtagBinding((Chip) rootView);
  }

  @Override
  public Chip getRoot() {
    return rootView;
  }
}
