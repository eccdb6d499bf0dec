/*
 * Binds the idea-card item layout from R.layout.item_idea_card. The layout's top view is a
 * ConstraintLayout, which doubles as the content layout. inflate builds the tree and hands its
 * root to bind. bind resolves every required descendant in a fixed order and either constructs the
 * binding or throws naming the first missing ID. Twelve child views are exposed as public fields,
 * and the root is reached through getRoot. Extra views such as the stubs and spaces are required
 * to exist but are not kept.
 */
package ai.treep.databinding;

import ai.treep.R;
import ai.treep.app.ui.view.IdeaBarView;
import ai.treep.app.ui.view.ReadMoreTextView;
import ai.treep.app.ui.view.RoundedImageView;
import ai.treep.app.ui.view.UserProfileCardView;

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

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemIdeaCardBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView activityMenuImageView;

  @NonNull
  public final View avatarFrameView;

  @NonNull
  public final AppCompatImageView backImageView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final ReadMoreTextView briefTextView;

  @NonNull
  public final IdeaBarView ideaBarView;

  @NonNull
  public final View imageFrameView;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final AppCompatTextView nameTextView;

  @NonNull
  public final FrameLayout rewoundContainer;

  @NonNull
  public final AppCompatTextView tagTextView;

  @NonNull
  public final UserProfileCardView userProfileView;

  /**
   * Private, unlike the child views. It is the same object bind passes as contentLayout, so
   * getRoot and the content layout are one view.
   */
  private final ConstraintLayout rootView;

  /**
   * rootView and contentLayout receive the same object from bind. Only rootView and the twelve
   * public fields are stored; the stubs, spaces and contentLayout are only checked for presence.
   */
  public ItemIdeaCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView activityMenuImageView, @NonNull View avatarFrameView,
      @NonNull AppCompatImageView backImageView, @NonNull View backgroundView,
      @NonNull Space bottomSpace, @NonNull ReadMoreTextView briefTextView,
      @NonNull AppCompatTextView briefTextViewStub, @NonNull ConstraintLayout contentLayout,
      @NonNull IdeaBarView ideaBarView, @NonNull View imageFrameView,
      @NonNull RoundedImageView imageView, @NonNull AppCompatTextView nameTextView,
      @NonNull AppCompatTextView nameTextViewStub, @NonNull FrameLayout rewoundContainer,
      @NonNull AppCompatTextView tagTextView, @NonNull AppCompatTextView tagTextViewStub,
      @NonNull Space topSpace, @NonNull UserProfileCardView userProfileView) {
    this.rootView = rootView;
    this.activityMenuImageView = activityMenuImageView;
    this.avatarFrameView = avatarFrameView;
    this.backImageView = backImageView;
    this.backgroundView = backgroundView;
    this.briefTextView = briefTextView;
    this.ideaBarView = ideaBarView;
    this.imageFrameView = imageFrameView;
    this.imageView = imageView;
    this.nameTextView = nameTextView;
    this.rewoundContainer = rewoundContainer;
    this.tagTextView = tagTextView;
    this.userProfileView = userProfileView;
  }

  @NonNull
  public static ItemIdeaCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve the root's layout_ attributes against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIdeaCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater returns the layout's own root rather than the
    // parent. That root is added by hand below.
    View root = inflater.inflate(R.layout.item_idea_card, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIdeaCardBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the ID being sought, so a break carries the first missing
    // ID to the throw below. Later lookups are skipped.
    missingId: {
      id = R.id.activityMenuImageView;
      // A view found under this ID but of a different class throws ClassCastException instead of
      // the missing-view message.
      AppCompatImageView activityMenuImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (activityMenuImageView == null) {
        break missingId;
      }

      id = R.id.avatarFrameView;
      View avatarFrameView = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrameView == null) {
        break missingId;
      }

      id = R.id.backImageView;
      AppCompatImageView backImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.bottomSpace;
      Space bottomSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.briefTextView;
      ReadMoreTextView briefTextView = (ReadMoreTextView) ViewBindings.findChildViewById(rootView, id);
      if (briefTextView == null) {
        break missingId;
      }

      id = R.id.briefTextViewStub;
      AppCompatTextView briefTextViewStub = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (briefTextViewStub == null) {
        break missingId;
      }

      // Not looked up: the root itself is the content layout, so this cast requires the layout's
      // top view to be a ConstraintLayout. It needs no null check and leaves id unchanged.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // The resource ID is idea_bar_view, although the field is ideaBarView. A layout change must
      // keep this ID.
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

      id = R.id.imageView;
      RoundedImageView imageView = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      AppCompatTextView nameTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.nameTextViewStub;
      AppCompatTextView nameTextViewStub = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTextViewStub == null) {
        break missingId;
      }

      id = R.id.rewoundContainer;
      FrameLayout rewoundContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (rewoundContainer == null) {
        break missingId;
      }

      id = R.id.tagTextView;
      AppCompatTextView tagTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tagTextView == null) {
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

      id = R.id.userProfileView;
      UserProfileCardView userProfileView = (UserProfileCardView) ViewBindings.findChildViewById(rootView, id);
      if (userProfileView == null) {
        break missingId;
      }

      // contentLayout is passed twice, once as the root and once as the content layout argument.
      return new ItemIdeaCardBinding(contentLayout, activityMenuImageView,
          avatarFrameView, backImageView, backgroundView, bottomSpace, briefTextView,
          briefTextViewStub, contentLayout, ideaBarView, imageFrameView, imageView, nameTextView,
          nameTextViewStub, rewoundContainer, tagTextView, tagTextViewStub, topSpace, userProfileView);
    }
    // Example: if userProfileView is the only absent view, every earlier check passes, id equals
    // R.id.userProfileView, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received, which is also what inflate attached when
    // asked.
    return rootView;
  }
}
