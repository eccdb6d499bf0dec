/*
 * Inflates the skill-info dialog layout and verifies its close button, card layout and title text
 * before creating a binding. Both inflate overloads finish in bind, which checks the IDs in order
 * and throws a NullPointerException naming the first one absent. The two public fields rootView
 * and rootFrameLayout both hold the same FrameLayout root, and getRoot returns it.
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

public final class DialogSkillInfoBinding implements ViewBinding {
  /**
   * rootView and rootFrameLayout are the same FrameLayout instance.
   */
  @NonNull public final FrameLayout rootView;
  @NonNull public final FrameLayout rootFrameLayout;

  public DialogSkillInfoBinding(@NonNull FrameLayout rootView,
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

  /**
   * Passes a null parent and false, so nothing is attached and no parent layout params apply.
   */
  @NonNull
  public static DialogSkillInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSkillInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes the inflater return the layout root, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.dialog_skill_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSkillInfoBinding bind(@NonNull View rootView) {
    // id holds the ID of the current lookup so that the failure path can report it.
    int id;
    missingId: {
      // The lookups run in the order close button, card layout, title; the first null one ends the
      // search.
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

      // A non-FrameLayout root makes this cast throw ClassCastException.
      FrameLayout rootFrameLayout = (FrameLayout) rootView;

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      return new DialogSkillInfoBinding((FrameLayout) rootView, buttonClose, cardLayout,
          rootFrameLayout, titleTextView);
    }
    // Example: a missing card layout leaves id at R.id.cardLayout, and its resource name becomes
    // the tail of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
