/*
 * Inflates the profile-info dialog layout and checks that it has a close button and a title text.
 * The inflate overloads pass the root to bind, which performs both lookups and throws a
 * NullPointerException naming whichever is absent first. The binding keeps the root LinearLayout
 * for getRoot.
 */
package ai.treep.app.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class DialogProfileInfoBinding implements ViewBinding {
  /**
   * This field is private, so getRoot is the binding's only accessor for the view tree.
   */
  @NonNull private final LinearLayout rootLinearLayout;

  public DialogProfileInfoBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonClose, @NonNull LinearLayout rootLinearLayout,
      @NonNull AppCompatTextView titleTextView) {
    this.rootLinearLayout = rootLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLinearLayout;
  }

  /**
   * Same as inflate(inflater, null, false).
   */
  @NonNull
  public static DialogProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root; a parent, when given, only
    // contributes layout params unless attachToParent adds it below.
    View root = inflater.inflate(R.layout.dialog_profile_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProfileInfoBinding bind(@NonNull View rootView) {
    // id records the lookup in progress so that the exception after the block can name it.
    int id;
    missingId: {
      id = R.id.buttonClose;
      MaterialButton buttonClose = rootView.findViewById(id);
      if (buttonClose == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; this cast runs between the two lookups, so a wrong
      // root class with a present close button throws ClassCastException.
      LinearLayout rootLinearLayout = (LinearLayout) rootView;

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      return new DialogProfileInfoBinding((LinearLayout) rootView, buttonClose, rootLinearLayout,
          titleTextView);
    }
    // If the close button is present but the title is not, id is R.id.titleTextView here and that
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
