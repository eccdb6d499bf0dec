/*
 * Binds the fragment_activity layout, exposing nineteen views as public final fields, among them
 * the app bars, toolbar, ad container, favorite and link buttons, text views, skeleton and zero
 * views. inflate builds the tree detached, attaches it only on request, and passes the root to
 * bind. bind looks up each required child with ViewBindings.findChildViewById in a fixed order and
 * throws a NullPointerException naming the first ID not found. The root FrameLayout fills both
 * rootLayout and rootLayoutAlias, and getRoot returns rootLayout. descriptionAdsLayout and
 * nestedScrollView must be present but are not stored.
 */
package ai.treep.databinding;

import ai.treep.R;
import ai.treep.app.ui.view.ToolbarView;
import ai.treep.app.ui.view.ZeroView;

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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Created through bind only after all twenty child lookups succeed, so each public field is
 * non-null once the instance exists.
 */
public final class FragmentActivityBinding implements ViewBinding {
  /**
   * Holds the inflated root and is what getRoot returns; there is no separate private root field.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ConstraintLayout actionbarLayout;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton bCompleteFavorite;

  @NonNull
  public final FrameLayout bottomAppbarLayout;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final MaterialButton buttonLink;

  /**
   * bind passes the root here as well, so this field and rootLayout are the same object.
   */
  @NonNull
  public final FrameLayout rootLayoutAlias;

  @NonNull
  public final CoordinatorLayout content;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final AppCompatTextView disableAds;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView nameTextView;

  @NonNull
  public final FrameLayout skeletonContainer;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final FrameLayout topAppbarLayout;

  @NonNull
  public final View topView;

  @NonNull
  public final ZeroView zeroView;

  /**
   * descriptionAdsLayout and nestedScrollView are accepted but assigned to no field. Their only
   * effect is the presence check bind performs before calling this constructor.
   */
  public FragmentActivityBinding(@NonNull FrameLayout rootLayout, @NonNull ConstraintLayout actionbarLayout,
      @NonNull FrameLayout adView, @NonNull AppBarLayout appbar,
      @NonNull MaterialButton bCompleteFavorite, @NonNull FrameLayout bottomAppbarLayout,
      @NonNull View bottomSpace, @NonNull MaterialButton buttonLink,
      @NonNull FrameLayout rootLayoutAlias, @NonNull CoordinatorLayout content,
      @NonNull LinearLayout descriptionAdsLayout, @NonNull AppCompatTextView descriptionTextView,
      @NonNull AppCompatTextView disableAds, @NonNull View divider,
      @NonNull FrameLayout imageContainer, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatTextView nameTextView, @NonNull NestedScrollView nestedScrollView,
      @NonNull FrameLayout skeletonContainer, @NonNull ToolbarView toolbar,
      @NonNull FrameLayout topAppbarLayout, @NonNull View topView, @NonNull ZeroView zeroView) {
    this.rootLayout = rootLayout;
    this.actionbarLayout = actionbarLayout;
    this.adView = adView;
    this.appbar = appbar;
    this.bCompleteFavorite = bCompleteFavorite;
    this.bottomAppbarLayout = bottomAppbarLayout;
    this.bottomSpace = bottomSpace;
    this.buttonLink = buttonLink;
    this.rootLayoutAlias = rootLayoutAlias;
    this.content = content;
    this.descriptionTextView = descriptionTextView;
    this.disableAds = disableAds;
    this.divider = divider;
    this.imageContainer = imageContainer;
    this.imageView = imageView;
    this.nameTextView = nameTextView;
    this.skeletonContainer = skeletonContainer;
    this.toolbar = toolbar;
    this.topAppbarLayout = topAppbarLayout;
    this.topView = topView;
    this.zeroView = zeroView;
  }

  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with a null parent and no attaching, which leaves placement to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root rather than the parent. The
    // parent, if any, still provides the root's layout params.
    View root = inflater.inflate(R.layout.fragment_activity, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityBinding bind(@NonNull View rootView) {
    int id;
    // A failed check breaks out of this block and skips the return. id is updated before each
    // lookup, so at the throw it holds the ID of the first missing view. Reordering the lookups
    // changes which missing view gets reported, but not whether bind succeeds.
    missingId: {
      id = R.id.actionbarLayout;
      // findChildViewById searches beneath rootView and returns null if the ID is absent. A view
      // of the wrong type under the ID throws ClassCastException at the cast instead.
      ConstraintLayout actionbarLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionbarLayout == null) {
        break missingId;
      }

      id = R.id.adView;
      FrameLayout adView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bCompleteFavorite;
      MaterialButton bCompleteFavorite = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (bCompleteFavorite == null) {
        break missingId;
      }

      id = R.id.bottomAppbarLayout;
      FrameLayout bottomAppbarLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomAppbarLayout == null) {
        break missingId;
      }

      id = R.id.bottomSpace;
      // bottomSpace, divider and topView are kept as plain View without a cast, so any widget type
      // in the layout satisfies them.
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.buttonLink;
      MaterialButton buttonLink = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonLink == null) {
        break missingId;
      }

      // The root is taken by cast, since the child search does not look at rootView itself. A root
      // that is not a FrameLayout throws ClassCastException before content is checked.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.content;
      CoordinatorLayout content = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Required for bind to succeed, even though the constructor discards it.
      id = R.id.descriptionAdsLayout;
      LinearLayout descriptionAdsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (descriptionAdsLayout == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      AppCompatTextView descriptionTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.disableAds;
      AppCompatTextView disableAds = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (disableAds == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      FrameLayout imageContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      AppCompatTextView nameTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // As with descriptionAdsLayout, its absence fails bind even though no field keeps it.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.skeletonContainer;
      FrameLayout skeletonContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (skeletonContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = (ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topAppbarLayout;
      FrameLayout topAppbarLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (topAppbarLayout == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.zeroView;
      ZeroView zeroView = (ZeroView) ViewBindings.findChildViewById(rootView, id);
      if (zeroView == null) {
        break missingId;
      }

      // rootLayout appears twice in this call, filling both rootLayout and rootLayoutAlias with
      // the root view.
      return new FragmentActivityBinding(rootLayout, actionbarLayout, adView, appbar,
          bCompleteFavorite, bottomAppbarLayout, bottomSpace, buttonLink, rootLayout, content,
          descriptionAdsLayout, descriptionTextView, disableAds, divider, imageContainer, imageView,
          nameTextView, nestedScrollView, skeletonContainer, toolbar, topAppbarLayout, topView,
          zeroView);
    }
    // Only reached through a break. getResourceName supplies the readable resource name of the
    // failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public FrameLayout getRoot() {
    return rootLayout;
  }
}
