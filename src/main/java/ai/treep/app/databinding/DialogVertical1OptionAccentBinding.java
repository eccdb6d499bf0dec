/*
 * Inflates the single-option accent dialog layout and checks for its one action button, logo
 * image, message text and title text. Both inflate overloads hand the inflated root to bind. bind
 * looks up the IDs in a fixed order and throws a NullPointerException naming the first one that
 * cannot be found. The binding holds the root ScrollView, which getRoot returns.
 */
package ai.treep.app.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class DialogVertical1OptionAccentBinding implements ViewBinding {
  /**
   * This field is private and final and holds the root passed to bind.
   */
  @NonNull private final ScrollView rootScrollView;

  public DialogVertical1OptionAccentBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton buttonDialogFirstAction, @NonNull ScrollView rootScrollView,
      @NonNull AppCompatImageView logoImageView, @NonNull AppCompatTextView textViewDialogMessage,
      @NonNull AppCompatTextView titleViewDialogMessage) {
    this.rootScrollView = rootScrollView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootScrollView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent layout params, not attached.
   */
  @NonNull
  public static DialogVertical1OptionAccentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVertical1OptionAccentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the return value is the layout root, not the parent. A non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_vertical_1_option_accent, parent, false);
    // Attaching here requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVertical1OptionAccentBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup and keeps the failing ID after a break.
    int id;
    missingId: {
      // The order is action button, logo, message, title; for example, with both the message and
      // the title absent, only the message ID is reported.
      id = R.id.buttonDialogFirstAction;
      MaterialButton buttonDialogFirstAction = rootView.findViewById(id);
      if (buttonDialogFirstAction == null) {
        break missingId;
      }

      // The layout root must be a ScrollView, or this cast throws ClassCastException.
      ScrollView rootScrollView = (ScrollView) rootView;

      id = R.id.logoImageView;
      AppCompatImageView logoImageView = rootView.findViewById(id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.textViewDialogMessage;
      AppCompatTextView textViewDialogMessage = rootView.findViewById(id);
      if (textViewDialogMessage == null) {
        break missingId;
      }

      id = R.id.titleViewDialogMessage;
      AppCompatTextView titleViewDialogMessage = rootView.findViewById(id);
      if (titleViewDialogMessage == null) {
        break missingId;
      }

      return new DialogVertical1OptionAccentBinding((ScrollView) rootView, buttonDialogFirstAction,
          rootScrollView, logoImageView, textViewDialogMessage, titleViewDialogMessage);
    }
    // Reached only through a break. getResourceName gives the package:type/entry name of the
    // missing ID, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
