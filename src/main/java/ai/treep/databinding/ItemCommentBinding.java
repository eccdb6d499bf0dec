/*
 * Wraps the item_comment layout, a ConstraintLayout root with date, message and username text
 * views and a menu MaterialButton. The inflate overloads and bind share one path. bind casts the
 * root, finds the four children by id in a fixed order, and throws a NullPointerException naming
 * the first missing id. The fields then stay fixed for the binding's lifetime.
 */
package ai.treep.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final MaterialButton menu;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatTextView username;

  /**
   * Kept private and reached through getRoot.
   */
  private final ConstraintLayout rootView;

  /**
   * Assigns the views as given; bind passes the same ConstraintLayout as both rootView and root.
   */
  public ItemCommentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout root,
      @NonNull AppCompatTextView date, @NonNull MaterialButton menu,
      @NonNull AppCompatTextView message, @NonNull AppCompatTextView username) {
    this.rootView = rootView;
    this.date = date;
    this.menu = menu;
    this.message = message;
    this.username = username;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it after
    // inflating with attachToRoot false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with a
    // ClassCastException before any missing child is reported.
    ConstraintLayout root = (ConstraintLayout) rootView;

    int id;
    // Left with the id of the first required child view that is missing.
    missingId: {
      // Each id is assigned before its lookup so a break leaves it on the failing view. For
      // example, if date and menu are present but message is absent, the exception names message.
      id = R.id.date;
      AppCompatTextView date = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.menu;
      MaterialButton menu = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.username;
      AppCompatTextView username = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      return new ItemCommentBinding((ConstraintLayout) rootView, root, date, menu, message, username);
    }
    // getResourceName gives the full resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
