/*
 * Binds the dialog_skill_info layout to an object that keeps two fields, both pointing at the root
 * FrameLayout. inflate builds the tree detached, adds it to the parent only on request, and hands
 * the root to bind. bind checks nine child IDs in a fixed order through h_2.g and breaks to a
 * single throw at the first null. The constructor takes the button, card, four text views and
 * three images, but stores only the two root references.
 */
package ai.treep.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

import k5.a_2;

import app.ideas.core.h_2;

/**
 * Built only by bind once every required child is present, so both stored fields are non-null.
 */
public final class DialogSkillInfoBinding implements a_2 {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout rootFrame;

  public DialogSkillInfoBinding(@NonNull FrameLayout rootLayout,
      @NonNull MaterialButton buttonClose, @NonNull LinearLayout cardLayout,
      @NonNull AppCompatTextView description1, @NonNull AppCompatTextView description2,
      @NonNull AppCompatTextView description3, @NonNull AppCompatTextView description4,
      @NonNull AppCompatImageView ivImage1, @NonNull AppCompatImageView ivImage2,
      @NonNull AppCompatImageView ivImage3, @NonNull FrameLayout rootFrame,
      @NonNull AppCompatTextView titleTextView) {
    // rootLayout and rootFrame receive the same root object from bind, so either can be used to
    // reach the dialog's top-level frame.
    this.rootLayout = rootLayout;
    this.rootFrame = rootFrame;
  }

  @NonNull
  public static DialogSkillInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with a null parent and attachToParent false, the returned root belongs
    // to no view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSkillInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the value returned is the layout root, not the parent. The
    // parent, if given, still generates the root's layout params.
    View root = inflater.inflate(R.layout.dialog_skill_info, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSkillInfoBinding bind(@NonNull View rootView) {
    int id;
    // Every failed check jumps past the return to the throw. id is always reassigned before its
    // lookup, so the exception reports the view that was being checked.
    missingId: {
      id = R.id.buttonClose;
      MaterialButton buttonClose = (MaterialButton) h_2.g(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.cardLayout;
      LinearLayout cardLayout = (LinearLayout) h_2.g(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      // description1 to description4 and ivImage1 to ivImage3 are checked one by one. A layout
      // lacking, say, description3 fails there, after the earlier descriptions have passed.
      id = R.id.description1;
      AppCompatTextView description1 = (AppCompatTextView) h_2.g(rootView, id);
      if (description1 == null) {
        break missingId;
      }

      id = R.id.description2;
      AppCompatTextView description2 = (AppCompatTextView) h_2.g(rootView, id);
      if (description2 == null) {
        break missingId;
      }

      id = R.id.description3;
      AppCompatTextView description3 = (AppCompatTextView) h_2.g(rootView, id);
      if (description3 == null) {
        break missingId;
      }

      id = R.id.description4;
      AppCompatTextView description4 = (AppCompatTextView) h_2.g(rootView, id);
      if (description4 == null) {
        break missingId;
      }

      id = R.id.ivImage1;
      AppCompatImageView ivImage1 = (AppCompatImageView) h_2.g(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.ivImage2;
      AppCompatImageView ivImage2 = (AppCompatImageView) h_2.g(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.ivImage3;
      AppCompatImageView ivImage3 = (AppCompatImageView) h_2.g(rootView, id);
      if (ivImage3 == null) {
        break missingId;
      }

      // The root is the frame itself, so it is cast rather than looked up. A root that is not a
      // FrameLayout throws ClassCastException.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = (AppCompatTextView) h_2.g(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is passed as both rootLayout and rootFrame, which gives the two stored fields the
      // same value.
      return new DialogSkillInfoBinding((FrameLayout) rootView, buttonClose, cardLayout,
          description1, description2, description3, description4, ivImage1, ivImage2, ivImage3,
          rootFrame, titleTextView);
    }
    // Only reached through a break. getResourceName turns the failing ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
