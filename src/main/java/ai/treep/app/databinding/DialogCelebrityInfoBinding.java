/*
 * Inflates the celebrity-info dialog layout and checks that its close button, card layout and
 * title text exist before returning a binding. Both inflate overloads end in bind, which walks the
 * required IDs in order and throws on the first one absent. The two public fields rootView and
 * rootFrameLayout both hold the same FrameLayout root, and getRoot returns it.
 */
package ai.treep.app.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class DialogCelebrityInfoBinding implements ViewBinding {
  @NonNull public final FrameLayout rootView;
  @NonNull public final FrameLayout rootFrameLayout;

  public DialogCelebrityInfoBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonClose, @NonNull LinearLayout cardLayout,
      @NonNull FrameLayout rootFrameLayout, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.rootFrameLayout = rootFrameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCelebrityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither given parent layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCelebrityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root. The optional addView below
    // attaches it, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_celebrity_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCelebrityInfoBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order close button, card layout, title. id always names the current
    // lookup, so the error path reports the first missing view.
    missingId: {
      id = R.id.buttonClose;
      MaterialButton buttonClose = rootView.findViewById(id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.cardLayout;
      LinearLayout cardLayout = rootView.findViewById(id);
      if (cardLayout == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout; otherwise this cast throws ClassCastException.
      FrameLayout rootFrameLayout = (FrameLayout) rootView;

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      return new DialogCelebrityInfoBinding((FrameLayout) rootView, buttonClose, cardLayout,
          rootFrameLayout, titleTextView);
    }
    // This is reached only through a break. The resource name of the failing ID goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
