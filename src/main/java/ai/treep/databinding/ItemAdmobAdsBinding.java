/*
 * Binds the item_admob_ads layout, whose root is a Google Mobile Ads NativeAdView containing text
 * views, stub text views, spaces, an image view, a MediaView, an IdeaBarView and two frame views.
 * bind resolves fourteen children by id and stops with an exception at the first one missing, so
 * the layout must contain all of them for binding to succeed. The binding exposes the two frame
 * views as fields and the NativeAdView through getRoot. The inflate overloads create the layout
 * and delegate to bind.
 */
package ai.treep.databinding;

import ai.treep.R;
import ai.treep.app.ui.view.IdeaBarView;
import ai.treep.app.ui.view.RoundedImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import androidx.viewbinding.ViewBinding;

import app.ideas.core.IdeaUtils;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class ItemAdmobAdsBinding implements ViewBinding {
  /**
   * Kept as a plain View; bind does not cast it, so any view class under this id is accepted.
   */
  @NonNull
  public final View avatarFrameView;

  @NonNull
  public final View imageFrameView;

  /**
   * The NativeAdView given to bind; returned by getRoot.
   */
  private final NativeAdView rootView;

  /**
   * Assigns references only; checking that every view exists and has the right class happens in
   * bind.
   */
  public ItemAdmobAdsBinding(@NonNull NativeAdView rootView, @NonNull View avatarFrameView,
      @NonNull Space bottomSpace, @NonNull NativeAdView advidea, @NonNull ConstraintLayout content,
      @NonNull AppCompatTextView descriptionTextView,
      @NonNull AppCompatTextView descriptionTextViewStub, @NonNull IdeaBarView ideaBarView,
      @NonNull View imageFrameView, @NonNull RoundedImageView imageView,
      @NonNull MediaView mediaView, @NonNull AppCompatTextView nameTextView,
      @NonNull AppCompatTextView nameTextViewStub, @NonNull AppCompatTextView nextTextView,
      @NonNull AppCompatTextView tagTextViewStub, @NonNull Space topSpace) {
    this.rootView = rootView;
    this.avatarFrameView = avatarFrameView;
    this.imageFrameView = imageFrameView;
  }

  @NonNull
  public static ItemAdmobAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdmobAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params but not attached; the explicit add below runs
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_admob_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdmobAdsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so a failed one can be named after the block.
    int id;
    missingId: {
      id = R.id.avatarFrameView;
      // No cast, like imageFrameView: only its presence is required.
      View avatarFrameView = IdeaUtils.findViewByIdRecursive(rootView, id);
      if (avatarFrameView == null) {
        break missingId;
      }

      id = R.id.bottomSpace;
      Space bottomSpace = (Space) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      // The root is cast here, after two lookups; a root that is not a NativeAdView throws
      // ClassCastException at this point unless one of those lookups already failed.
      NativeAdView advidea = (NativeAdView) rootView;

      id = R.id.content;
      ConstraintLayout content = (ConstraintLayout) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      AppCompatTextView descriptionTextView =
          (AppCompatTextView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextViewStub;
      AppCompatTextView descriptionTextViewStub =
          (AppCompatTextView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (descriptionTextViewStub == null) {
        break missingId;
      }

      // This id is written in snake case, unlike the others, and must match the layout's id
      // exactly for the lookup to succeed.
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

      id = R.id.imageView;
      RoundedImageView imageView = (RoundedImageView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // MediaView comes from the Google Mobile Ads library; like the other children it must be
      // present, or bind stops here.
      id = R.id.mediaView;
      MediaView mediaView = (MediaView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      AppCompatTextView nameTextView =
          (AppCompatTextView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.nameTextViewStub;
      AppCompatTextView nameTextViewStub =
          (AppCompatTextView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (nameTextViewStub == null) {
        break missingId;
      }

      id = R.id.nextTextView;
      AppCompatTextView nextTextView =
          (AppCompatTextView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (nextTextView == null) {
        break missingId;
      }

      id = R.id.tagTextViewStub;
      AppCompatTextView tagTextViewStub =
          (AppCompatTextView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (tagTextViewStub == null) {
        break missingId;
      }

      id = R.id.topSpace;
      Space topSpace = (Space) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded.
      return new ItemAdmobAdsBinding((NativeAdView) rootView, avatarFrameView, bottomSpace, advidea,
          content, descriptionTextView, descriptionTextViewStub, ideaBarView, imageFrameView,
          imageView, mediaView, nameTextView, nameTextViewStub, nextTextView, tagTextViewStub,
          topSpace);
    }
    // Resolves the failing id to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public NativeAdView getRoot() {
    return rootView;
  }
}
