/*
 * Binds the large skill item layout from R.layout.item_skill_big. Its ConstraintLayout root
 * doubles as the content layout. inflate builds the tree and passes the root to bind. bind
 * resolves the border, image, card container, three progress-step images, progress and completion
 * layouts, progress bar and text views in a fixed order, and throws naming the first missing ID.
 * Found views other than the card container become public fields, and the root is returned by
 * getRoot.
 */
package ai.treep.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemSkillBigBinding implements ViewBinding {
  @NonNull
  public final View borderView;

  /**
   * The same object as rootView, because bind uses the root itself as the content layout instead
   * of looking it up.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * The first of three step images. Together with steps 2 and 3, all three are required by bind.
   */
  @NonNull
  public final AppCompatImageView imageViewProgressStep1;

  @NonNull
  public final AppCompatImageView imageViewProgressStep2;

  @NonNull
  public final AppCompatImageView imageViewProgressStep3;

  @NonNull
  public final FrameLayout layoutCompletedIndicator;

  @NonNull
  public final LinearLayout layoutSkillProgress;

  @NonNull
  public final AppCompatTextView nameTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView progressTitle;

  @NonNull
  public final AppCompatTextView textViewDurationPerDay;

  @NonNull
  public final AppCompatTextView textViewProgress;

  @NonNull
  public final AppCompatTextView textViewTotalDuration;

  private final ConstraintLayout rootView;

  /**
   * bind passes the root as both rootView and content. imageViewContainer is required to exist but
   * is not stored in a field.
   */
  public ItemSkillBigBinding(@NonNull ConstraintLayout rootView, @NonNull View borderView,
      @NonNull ConstraintLayout content, @NonNull AppCompatImageView imageView,
      @NonNull CardView imageViewContainer, @NonNull AppCompatImageView imageViewProgressStep1,
      @NonNull AppCompatImageView imageViewProgressStep2,
      @NonNull AppCompatImageView imageViewProgressStep3,
      @NonNull FrameLayout layoutCompletedIndicator, @NonNull LinearLayout layoutSkillProgress,
      @NonNull AppCompatTextView nameTextView, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView progressTitle,
      @NonNull AppCompatTextView textViewDurationPerDay, @NonNull AppCompatTextView textViewProgress,
      @NonNull AppCompatTextView textViewTotalDuration) {
    this.rootView = rootView;
    this.borderView = borderView;
    this.content = content;
    this.imageView = imageView;
    this.imageViewProgressStep1 = imageViewProgressStep1;
    this.imageViewProgressStep2 = imageViewProgressStep2;
    this.imageViewProgressStep3 = imageViewProgressStep3;
    this.layoutCompletedIndicator = layoutCompletedIndicator;
    this.layoutSkillProgress = layoutSkillProgress;
    this.nameTextView = nameTextView;
    this.progressBar = progressBar;
    this.progressTitle = progressTitle;
    this.textViewDurationPerDay = textViewDurationPerDay;
    this.textViewProgress = textViewProgress;
    this.textViewTotalDuration = textViewTotalDuration;
  }

  @NonNull
  public static ItemSkillBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkillBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind casts.
    // Attaching is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_skill_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkillBigBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the first missing view. The
    // checks stop at that point.
    missingId: {
      id = R.id.borderView;
      View borderView = ViewBindings.findChildViewById(rootView, id);
      if (borderView == null) {
        break missingId;
      }

      // Not looked up, so id is unchanged and no null check is needed. The cast requires the
      // layout's top view to be a ConstraintLayout, or ClassCastException is thrown before any
      // later lookup.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.imageView;
      AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The image's CardView container must exist for bind to succeed, even though the binding
      // keeps no reference to it.
      id = R.id.imageViewContainer;
      CardView imageViewContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewContainer == null) {
        break missingId;
      }

      // The step images are checked 1, 2, 3 in order. If steps 2 and 3 are both missing, the error
      // names step 2.
      id = R.id.imageViewProgressStep1;
      AppCompatImageView imageViewProgressStep1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewProgressStep1 == null) {
        break missingId;
      }

      id = R.id.imageViewProgressStep2;
      AppCompatImageView imageViewProgressStep2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewProgressStep2 == null) {
        break missingId;
      }

      id = R.id.imageViewProgressStep3;
      AppCompatImageView imageViewProgressStep3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewProgressStep3 == null) {
        break missingId;
      }

      id = R.id.layoutCompletedIndicator;
      FrameLayout layoutCompletedIndicator = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCompletedIndicator == null) {
        break missingId;
      }

      id = R.id.layoutSkillProgress;
      LinearLayout layoutSkillProgress = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSkillProgress == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      AppCompatTextView nameTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressTitle;
      AppCompatTextView progressTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (progressTitle == null) {
        break missingId;
      }

      id = R.id.textViewDurationPerDay;
      AppCompatTextView textViewDurationPerDay = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewDurationPerDay == null) {
        break missingId;
      }

      id = R.id.textViewProgress;
      AppCompatTextView textViewProgress = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewProgress == null) {
        break missingId;
      }

      id = R.id.textViewTotalDuration;
      AppCompatTextView textViewTotalDuration = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalDuration == null) {
        break missingId;
      }

      // content appears as both the first and third argument, so getRoot() and content return the
      // same ConstraintLayout.
      return new ItemSkillBigBinding(content, borderView, content, imageView,
          imageViewContainer, imageViewProgressStep1, imageViewProgressStep2, imageViewProgressStep3,
          layoutCompletedIndicator, layoutSkillProgress, nameTextView, progressBar, progressTitle,
          textViewDurationPerDay, textViewProgress, textViewTotalDuration);
    }
    // Example: if progressBar is absent, id equals R.id.progressBar when the block is left, and
    // its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    // Returns the root ConstraintLayout, which is identical to the public content field.
    return rootView;
  }
}
