/*
 * Wraps the item_group_label layout, whose root is a single AppCompatTextView, so binding needs no
 * child lookups: inflate creates the text view, and bind checks it for null and casts it.
 */
package ai.treep.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class ItemGroupLabelBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  /**
   * bind passes the same text view for both parameters, and that object becomes rootView.
   */
  public ItemGroupLabelBinding(@NonNull AppCompatTextView textView,
      @NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ItemGroupLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the text view itself; attachToParent true then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_group_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupLabelBinding bind(@NonNull View rootView) {
    // This is bind's only guard; a null argument throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with a ClassCastException.
    AppCompatTextView rootView_ = (AppCompatTextView) rootView;
    return new ItemGroupLabelBinding(rootView_, rootView_);
  }

  @Override
  public AppCompatTextView getRoot() {
    return rootView;
  }
}
