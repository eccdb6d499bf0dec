/*
 * Inflates the report dialog layout, a ScrollView with close and send buttons, a message input
 * field and a title, and makes sure all four exist. Both inflate overloads end in bind, which runs
 * the lookups in order and throws on the first missing ID. The binding stores only the root
 * ScrollView, which getRoot returns.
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

public final class DialogReportActivityBinding implements ViewBinding {
  /**
   * This field is set once in the constructor; it is the root passed to bind.
   */
  @NonNull private final ScrollView rootScrollView;

  public DialogReportActivityBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton closeButton, @NonNull ScrollView rootScrollView,
      @NonNull AppCompatEditText messageEditText, @NonNull MaterialButton sendButton,
      @NonNull AppCompatTextView titleTextView) {
    this.rootScrollView = rootScrollView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootScrollView;
  }

  /**
   * Delegates with no parent and no attachment.
   */
  @NonNull
  public static DialogReportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than the parent;
    // attaching happens only through the explicit addView.
    View root = inflater.inflate(R.layout.dialog_report_activity, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportActivityBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still names the failed one.
    int id;
    missingId: {
      // The check order is close button, message field, send button, title.
      id = R.id.closeButton;
      MaterialButton closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      // The cast requires a ScrollView root; another class throws ClassCastException instead of
      // the missing-view error.
      ScrollView rootScrollView = (ScrollView) rootView;

      id = R.id.messageEditText;
      AppCompatEditText messageEditText = rootView.findViewById(id);
      if (messageEditText == null) {
        break missingId;
      }

      id = R.id.sendButton;
      MaterialButton sendButton = rootView.findViewById(id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      return new DialogReportActivityBinding((ScrollView) rootView, closeButton, rootScrollView,
          messageEditText, sendButton, titleTextView);
    }
    // Example: a layout without the send button gets past the close button and message field,
    // leaves id at R.id.sendButton, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
