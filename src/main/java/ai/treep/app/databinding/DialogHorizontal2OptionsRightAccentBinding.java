/*
 * Inflates the two-option dialog layout with the right accent and checks for its two action
 * buttons, logo image, message text and title text before building a binding. Both inflate
 * overloads pass the inflated root to bind. bind searches for each required ID in sequence and
 * stops at the first one missing with a NullPointerException that names it. The binding retains
 * the root ScrollView, which getRoot returns.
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

public final class DialogHorizontal2OptionsRightAccentBinding implements ViewBinding {
  /**
   * This field holds the layout root; it is set in the constructor and returned unchanged by
   * getRoot.
   */
  @NonNull private final ScrollView rootScrollView;

  public DialogHorizontal2OptionsRightAccentBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton buttonDialogFirstAction,
      @NonNull MaterialButton buttonDialogSecondAction, @NonNull ScrollView rootScrollView,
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
   * Equivalent to inflate(inflater, null, false): no parent, so no parent layout params and no
   * attachment.
   */
  @NonNull
  public static DialogHorizontal2OptionsRightAccentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHorizontal2OptionsRightAccentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, so this call returns the layout root
    // instead of the parent.
    View root = inflater.inflate(R.layout.dialog_horizontal_2_options_right_accent, parent,
        false);
    // Attaching is the caller's choice here, and it needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHorizontal2OptionsRightAccentBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so on a break it identifies the view that could not be
    // found.
    int id;
    missingId: {
      // The IDs are checked in the order first action, second action, logo, message, title. The
      // first null result ends the search.
      id = R.id.buttonDialogFirstAction;
      MaterialButton buttonDialogFirstAction = rootView.findViewById(id);
      if (buttonDialogFirstAction == null) {
        break missingId;
      }

      id = R.id.buttonDialogSecondAction;
      MaterialButton buttonDialogSecondAction = rootView.findViewById(id);
      if (buttonDialogSecondAction == null) {
        break missingId;
      }

      // The layout root has to be a ScrollView; any other class makes this cast throw
      // ClassCastException.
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

      return new DialogHorizontal2OptionsRightAccentBinding((ScrollView) rootView,
          buttonDialogFirstAction, buttonDialogSecondAction, rootScrollView, logoImageView,
          textViewDialogMessage, titleViewDialogMessage);
    }
    // For example, a layout without the message text leaves id at R.id.textViewDialogMessage, and
    // that name is appended to the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
