/*
 * Binds the zero-state layout, whose root must be a FrameLayout, to typed fields. inflate creates
 * a separate root view, optionally adds it to a parent, and then binds that root. bind searches
 * the root's tree for sixteen ids in a fixed order and casts the root itself to FrameLayout. Only
 * when every step succeeds does it call the constructor, which stores eight of the looked-up views
 * together with the root.
 */
package ai.treep.databinding;

import ai.treep.R;
import ai.treep.app.ui.view.IdeaBarView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

import app.ideas.core.IdeaUtils;

public final class ViewZeroBinding implements ViewBinding {
  /**
   * When built by bind, this is the same object as rootFrame, because bind passes the one root
   * view, cast to FrameLayout, for both.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View avatarFrameView;

  @NonNull
  public final ConstraintLayout backgroundView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View imageFrameView;

  @NonNull
  public final MaterialButton zeroActionButton;

  @NonNull
  public final AppCompatTextView zeroDescriptionTextView;

  @NonNull
  public final AppCompatImageView zeroImageViewPlaceholder;

  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final AppCompatTextView zeroTitleTextView;

  public ViewZeroBinding(@NonNull FrameLayout rootView, @NonNull View avatarFrameView,
      @NonNull ConstraintLayout backgroundView, @NonNull Space bottomSpace,
      @NonNull AppCompatTextView briefTextViewStub, @NonNull FrameLayout container,
      @NonNull ConstraintLayout content, @NonNull LinearLayout contentLayout,
      @NonNull IdeaBarView ideaBarView, @NonNull View imageFrameView,
      @NonNull AppCompatTextView nameTextViewStub, @NonNull AppCompatTextView tagTextViewStub,
      @NonNull Space topSpace, @NonNull MaterialButton zeroActionButton,
      @NonNull AppCompatTextView zeroDescriptionTextView,
      @NonNull AppCompatImageView zeroImageViewPlaceholder, @NonNull FrameLayout rootFrame,
      @NonNull AppCompatTextView zeroTitleTextView) {
    this.rootView = rootView;
    this.avatarFrameView = avatarFrameView;
    this.backgroundView = backgroundView;
    this.container = container;
    this.imageFrameView = imageFrameView;
    this.zeroActionButton = zeroActionButton;
    this.zeroDescriptionTextView = zeroDescriptionTextView;
    this.zeroImageViewPlaceholder = zeroImageViewPlaceholder;
    this.rootFrame = rootFrame;
    this.zeroTitleTextView = zeroTitleTextView;
  }

  @NonNull
  public static ViewZeroBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root: with no parent the inflater has no layout params to apply to the
    // root, and the view is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewZeroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root rather than
    // parent; parent only supplies layout params for that root. Attaching is then done by hand.
    // When attachToParent is true, parent must therefore be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_zero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ViewZeroBinding.bind(root);
  }

  @NonNull
  public static ViewZeroBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in this order and stop at the first null, leaving id set for the message below.
    // For example, with R.id.topSpace absent, the exception names topSpace and nothing from
    // zeroActionButton onward is searched.
    missingId: {
      id = R.id.avatarFrameView;
      View avatarFrameView = IdeaUtils.findViewByIdRecursive(rootView, id);
      if (avatarFrameView == null) {
        break missingId;
      }

      id = R.id.backgroundView;
      ConstraintLayout backgroundView = (ConstraintLayout) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      // The spacers, the stub text views, content, contentLayout and ideaBarView are still
      // required. If any of them is missing, bind throws even though the binding exposes no field
      // for it.
      id = R.id.bottomSpace;
      Space bottomSpace = (Space) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.briefTextViewStub;
      AppCompatTextView briefTextViewStub = (AppCompatTextView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (briefTextViewStub == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = (FrameLayout) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = (ConstraintLayout) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = (LinearLayout) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.idea_bar_view;
      IdeaBarView ideaBarView = (IdeaBarView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (ideaBarView == null) {
        break missingId;
      }

      id = R.id.imageFrameView;
      View imageFrameView = IdeaUtils.findViewByIdRecursive(rootView, id);
      if (imageFrameView == null) {
        break missingId;
      }

      id = R.id.nameTextViewStub;
      AppCompatTextView nameTextViewStub = (AppCompatTextView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (nameTextViewStub == null) {
        break missingId;
      }

      id = R.id.tagTextViewStub;
      AppCompatTextView tagTextViewStub = (AppCompatTextView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (tagTextViewStub == null) {
        break missingId;
      }

      id = R.id.topSpace;
      Space topSpace = (Space) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.zeroActionButton;
      MaterialButton zeroActionButton = (MaterialButton) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (zeroActionButton == null) {
        break missingId;
      }

      id = R.id.zeroDescriptionTextView;
      AppCompatTextView zeroDescriptionTextView = (AppCompatTextView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (zeroDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.zeroImageViewPlaceholder;
      AppCompatImageView zeroImageViewPlaceholder = (AppCompatImageView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (zeroImageViewPlaceholder == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a FrameLayout throws
      // ClassCastException here. That happens after the earlier lookups succeed and before
      // zeroTitleTextView is checked.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.zeroTitleTextView;
      AppCompatTextView zeroTitleTextView = (AppCompatTextView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (zeroTitleTextView == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so rootView and rootFrame refer to the same
      // FrameLayout in the result.
      return new ViewZeroBinding((FrameLayout) rootView, avatarFrameView, backgroundView, bottomSpace,
          briefTextViewStub, container, content, contentLayout, ideaBarView, imageFrameView,
          nameTextViewStub, tagTextViewStub, topSpace, zeroActionButton, zeroDescriptionTextView,
          zeroImageViewPlaceholder, rootFrame, zeroTitleTextView);
    }
    // getResources comes from the root view, and the name is resolved from the id that was current
    // when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
