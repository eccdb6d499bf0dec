/*
 * Inflates the delete-account dialog layout, a ScrollView holding close and delete buttons, a code
 * input field, a hint and a title, and verifies that all of these are present. inflate delegates
 * to bind. bind checks the IDs one by one and throws a NullPointerException naming the first one
 * missing. The binding holds the root ScrollView, which getRoot returns.
 */
package ai.treep.app.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class DialogDeleteAccountBinding implements ViewBinding {
  /**
   * This field is private, so getRoot is the only way to reach the view tree from a binding.
   */
  @NonNull private final ScrollView rootScrollView;

  public DialogDeleteAccountBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton closeButton, @NonNull AppCompatEditText codeEditText,
      @NonNull ScrollView rootScrollView, @NonNull MaterialButton deleteButton,
      @NonNull AppCompatTextView hintTextView, @NonNull AppCompatTextView titleTextView) {
    this.rootScrollView = rootScrollView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootScrollView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent layout params, nothing attached.
   */
  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned; attachment happens
    // only through the explicit addView.
    View root = inflater.inflate(R.layout.dialog_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteAccountBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it still holds the ID that failed.
    int id;
    missingId: {
      id = R.id.closeButton;
      MaterialButton closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.codeEditText;
      AppCompatEditText codeEditText = rootView.findViewById(id);
      if (codeEditText == null) {
        break missingId;
      }

      // The layout root must itself be a ScrollView, or this cast throws ClassCastException.
      ScrollView rootScrollView = (ScrollView) rootView;

      id = R.id.deleteButton;
      MaterialButton deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.hintTextView;
      AppCompatTextView hintTextView = rootView.findViewById(id);
      if (hintTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      return new DialogDeleteAccountBinding((ScrollView) rootView, closeButton, codeEditText,
          rootScrollView, deleteButton, hintTextView, titleTextView);
    }
    // Example: if the layout lacked the delete button, the close button and code field lookups
    // succeed, id is left at R.id.deleteButton, and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
