/*
 * Wraps the dialog_option layout in a binding object that keeps one view, the description
 * FrameLayout. Both inflate overloads build the view tree and pass its root to bind. bind checks
 * each required child ID in turn through h_2.g and stops at the first null result with an
 * exception naming that ID. The constructor receives every view that bind found but stores only
 * descriptionLayout.
 */
package ai.treep.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

import k5.a_2;

import app.ideas.core.h_2;

/**
 * Instances made through bind exist only after all eight child lookups succeed, so
 * descriptionLayout is non-null for the binding's lifetime.
 */
public final class DialogOptionBinding implements a_2 {
  @NonNull
  public final FrameLayout descriptionLayout;

  public DialogOptionBinding(@NonNull ScrollView rootScrollView, @NonNull LinearLayout bodyDialog,
      @NonNull LinearLayout buttonContainer, @NonNull MaterialButton closeButtonDialog,
      @NonNull AppCompatImageView confettiDialog, @NonNull ScrollView scrollView,
      @NonNull FrameLayout descriptionLayout, @NonNull AppCompatImageView logoDialogImageView,
      @NonNull AppCompatTextView textViewDialogMessage,
      @NonNull AppCompatTextView titleViewDialogMessage) {
    this.descriptionLayout = descriptionLayout;
  }

  @NonNull
  public static DialogOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToParent false, so the tree is inflated detached and nothing is
    // added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root, which
    // bind needs. A given parent still supplies the layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.dialog_option, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOptionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this labeled block to the throw below and skips the return.
    // Because id is set just before each lookup, it names the first missing view when the break
    // happens.
    missingId: {
      id = R.id.bodyDialog;
      LinearLayout bodyDialog = (LinearLayout) h_2.g(rootView, id);
      if (bodyDialog == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      LinearLayout buttonContainer = (LinearLayout) h_2.g(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.closeButtonDialog;
      MaterialButton closeButtonDialog = (MaterialButton) h_2.g(rootView, id);
      if (closeButtonDialog == null) {
        break missingId;
      }

      id = R.id.confettiDialog;
      AppCompatImageView confettiDialog = (AppCompatImageView) h_2.g(rootView, id);
      if (confettiDialog == null) {
        break missingId;
      }

      // The root itself is the scroll view, so it is cast rather than looked up. An inflated root
      // of another type throws ClassCastException here.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.descriptionLayout;
      FrameLayout descriptionLayout = (FrameLayout) h_2.g(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.logoDialogImageView;
      AppCompatImageView logoDialogImageView = (AppCompatImageView) h_2.g(rootView, id);
      if (logoDialogImageView == null) {
        break missingId;
      }

      id = R.id.textViewDialogMessage;
      AppCompatTextView textViewDialogMessage = (AppCompatTextView) h_2.g(rootView, id);
      if (textViewDialogMessage == null) {
        break missingId;
      }

      id = R.id.titleViewDialogMessage;
      AppCompatTextView titleViewDialogMessage = (AppCompatTextView) h_2.g(rootView, id);
      if (titleViewDialogMessage == null) {
        break missingId;
      }

      // The root is passed twice, once as rootScrollView and once as scrollView, so both
      // parameters refer to the same object.
      return new DialogOptionBinding((ScrollView) rootView, bodyDialog, buttonContainer,
          closeButtonDialog, confettiDialog, scrollView, descriptionLayout, logoDialogImageView,
          textViewDialogMessage, titleViewDialogMessage);
    }
    // getResources().getResourceName yields the full package:type/entry form of the failing ID, so
    // the message is readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
