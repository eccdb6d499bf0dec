/*
 * Connects the help-card item layout to typed view references. inflate builds the tree from
 * R.layout.item_help_card and passes its root to bind. bind finds each required descendant by ID,
 * casts it to its widget type, and throws with the resource name of the first one it cannot find.
 * The constructor keeps the root and the views exposed as public fields. Callers either inflate a
 * new tree or call bind on one that already exists, then read the fields or getRoot.
 */
package ai.treep.databinding;

import ai.treep.R;
import ai.treep.app.ui.view.IdeaBarView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemHelpCardBinding implements ViewBinding {
  /**
   * The layout's top view, exposed directly. bind casts the passed root to FrameLayout, so a
   * layout whose top view is another type fails there with ClassCastException.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final View avatarFrameView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout contentFrame;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final View imageFrameView;

  @NonNull
  public final ConstraintLayout imageLayout;

  /**
   * The parameters follow bind's lookup order after the root. Only the root and the seven field
   * views are assigned. The spaces, stubs, idea bar, Lottie view and mobile image still have to
   * exist for bind to get this far.
   */
  public ItemHelpCardBinding(@NonNull FrameLayout rootView, @NonNull View avatarFrameView,
      @NonNull Space bottomSpace, @NonNull AppCompatTextView briefTextViewStub,
      @NonNull FrameLayout container, @NonNull ConstraintLayout content,
      @NonNull ConstraintLayout contentFrame, @NonNull AppCompatTextView description,
      @NonNull IdeaBarView ideaBarView, @NonNull View imageFrameView,
      @NonNull ConstraintLayout imageLayout, @NonNull LottieAnimationView imageView,
      @NonNull AppCompatImageView mobileImage, @NonNull AppCompatTextView nameTextViewStub,
      @NonNull AppCompatTextView tagTextViewStub, @NonNull Space topSpace) {
    this.root = rootView;
    this.avatarFrameView = avatarFrameView;
    this.container = container;
    this.content = content;
    this.contentFrame = contentFrame;
    this.description = description;
    this.imageFrameView = imageFrameView;
    this.imageLayout = imageLayout;
  }

  @NonNull
  public static ItemHelpCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout_ attributes on the root are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would otherwise return
    // the parent rather than the layout's own root, and bind needs the root. Passing the parent
    // still lets its layout params be generated.
    View root = inflater.inflate(R.layout.item_help_card, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpCardBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step stores its ID in id before the lookup, so a break leaves id naming
    // the first missing view. The checks run in this order and stop at the first miss.
    missingId: {
      id = R.id.avatarFrameView;
      // A null result means no view with this ID exists under rootView.
      View avatarFrameView = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrameView == null) {
        break missingId;
      }

      id = R.id.bottomSpace;
      // A view that has this ID but another type throws ClassCastException here, not the
      // missing-view error.
      Space bottomSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.briefTextViewStub;
      AppCompatTextView briefTextViewStub = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (briefTextViewStub == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentFrame;
      ConstraintLayout contentFrame = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.idea_bar_view;
      IdeaBarView ideaBarView = (IdeaBarView) ViewBindings.findChildViewById(rootView, id);
      if (ideaBarView == null) {
        break missingId;
      }

      id = R.id.imageFrameView;
      View imageFrameView = ViewBindings.findChildViewById(rootView, id);
      if (imageFrameView == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      ConstraintLayout imageLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      LottieAnimationView imageView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.mobileImage;
      AppCompatImageView mobileImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (mobileImage == null) {
        break missingId;
      }

      id = R.id.nameTextViewStub;
      AppCompatTextView nameTextViewStub = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTextViewStub == null) {
        break missingId;
      }

      id = R.id.tagTextViewStub;
      AppCompatTextView tagTextViewStub = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tagTextViewStub == null) {
        break missingId;
      }

      id = R.id.topSpace;
      Space topSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded.
      return new ItemHelpCardBinding((FrameLayout) rootView, avatarFrameView, bottomSpace,
          briefTextViewStub, container, content, contentFrame, description, ideaBarView,
          imageFrameView, imageLayout, imageView, mobileImage, nameTextViewStub, tagTextViewStub,
          topSpace);
    }
    // Example: if description is absent, the break leaves id equal to R.id.description, and
    // getResourceName returns its full name in the form package:id/description for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails at bind time, so no field is ever left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }
}
