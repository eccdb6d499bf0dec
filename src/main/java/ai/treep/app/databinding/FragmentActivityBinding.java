/*
 * Gives typed, final references to the views of the fragment_activity layout so callers avoid
 * repeated findViewById calls. Both inflate overloads build the view tree from that layout and
 * hand its root to bind. bind looks up every required id in a fixed order inside a single labelled
 * block. The first id that is absent ends the block, and the id left in the shared local is turned
 * into a resource name for a NullPointerException. When all lookups succeed, bind casts the root
 * to FrameLayout and passes the found views, in parameter order, to the constructor.
 */
package ai.treep.app.databinding;

import ai.treep.R;
import ai.treep.app.ui.view.BalloonsView;
import ai.treep.app.ui.view.ZeroView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import l.b0.a;

/**
 * Instances are only as good as the views bind found: when built through bind, every field points
 * into the hierarchy under rootLayout, and no field is reassigned after construction.
 */
public final class FragmentActivityBinding implements a {
  /**
   * The view handed to bind, cast to FrameLayout; it is the top of the inflated tree, so it is
   * what a caller adds to a parent when inflating without attaching.
   */
  public final FrameLayout rootLayout;

  public final ConstraintLayout activityBarView;

  public final FrameLayout additionalContainer;

  public final View additionalDelimiter;

  public final AppBarLayout appbar;

  /**
   * A ConstraintLayout Group, which by that library's rules applies the visibility and elevation
   * set on it to each view it references, so those views can be shown or hidden together.
   */
  public final Group badgeGroup;

  public final AppCompatTextView badgeTextView;

  public final BalloonsView balloonsView;

  public final FrameLayout bottomAppbarLayout;

  public final Space bottomSpace;

  public final MaterialButton buttonFavoriteLarge;

  public final MaterialButton buttonLink;

  public final MaterialButton buttonTaskComplete;

  public final MaterialButton changeVisibilityButton;

  public final FrameLayout clapsContainer;

  public final AppCompatTextView clapsValueTextView;

  public final MaterialButton closeButton;

  /**
   * A CoordinatorLayout found by id inside rootLayout; it is a separate view from rootLayout
   * itself.
   */
  public final CoordinatorLayout content;

  public final AppCompatTextView descriptionTextView;

  public final AppCompatTextView finishedValueTextView;

  public final FrameLayout imageContainer;

  public final AppCompatImageView imageView;

  public final LinearLayout layoutFilters;

  public final AppCompatTextView nameTextView;

  public final AppCompatTextView partnerLabelTextView;

  public final AppCompatImageView playVideoButton;

  public final RecyclerView recyclerViewBudget;

  public final RecyclerView recyclerViewFeelings;

  public final RecyclerView recyclerViewMembers;

  public final RecyclerView recyclerViewRestingPlace;

  public final MaterialButton reportButton;

  public final FrameLayout skeletonContainer;

  public final AppCompatTextView timeValueTextView;

  public final MaterialButton toolbarActionButton;

  public final LinearLayout toolbarView;

  public final FrameLayout topAppbarLayout;

  public final YouTubePlayerView youtubePlayer;

  public final ZeroView zeroView;

  /**
   * Arguments are matched purely by position, and bind must supply them in exactly this order.
   * Many neighbours share a type, for example the run of four MaterialButton parameters from
   * buttonFavoriteLarge to changeVisibilityButton, so a swapped pair still compiles and silently
   * wires the wrong view.
   */
  public FragmentActivityBinding(FrameLayout rootLayout, ConstraintLayout actionbarLayout,
      ConstraintLayout activityBarView, FrameLayout additionalContainer, View additionalDelimiter,
      AppBarLayout appbar, AppCompatImageView badgeButtonMaskView, Group badgeGroup,
      AppCompatTextView badgeTextView, BalloonsView balloonsView, FrameLayout bottomAppbarLayout,
      Space bottomSpace, MaterialButton buttonFavoriteLarge, MaterialButton buttonLink,
      MaterialButton buttonTaskComplete, MaterialButton changeVisibilityButton,
      FrameLayout clapsContainer, AppCompatImageView clapsIconImageView,
      AppCompatTextView clapsValueTextView, MaterialButton closeButton, CoordinatorLayout content,
      AppCompatTextView descriptionTextView, AppCompatTextView finishedLabelTextView,
      AppCompatTextView finishedValueTextView, FrameLayout imageContainer, AppCompatImageView imageView,
      LinearLayout layoutFilters, AppCompatTextView nameTextView, NestedScrollView nestedScrollView,
      AppCompatTextView partnerLabelTextView, AppCompatImageView playVideoButton,
      RecyclerView recyclerViewBudget, RecyclerView recyclerViewFeelings,
      RecyclerView recyclerViewMembers, RecyclerView recyclerViewRestingPlace,
      MaterialButton reportButton, FrameLayout skeletonContainer,
      AppCompatTextView timeLabelTextView, AppCompatTextView timeValueTextView,
      MaterialButton toolbarActionButton, AppCompatTextView toolbarTitleTextView,
      LinearLayout toolbarView, FrameLayout topAppbarLayout, YouTubePlayerView youtubePlayer,
      ZeroView zeroView) {
    // No argument is checked for null here; the guarantee that every view exists comes solely from
    // bind.
    this.rootLayout = rootLayout;
    this.activityBarView = activityBarView;
    this.additionalContainer = additionalContainer;
    this.additionalDelimiter = additionalDelimiter;
    this.appbar = appbar;
    this.badgeGroup = badgeGroup;
    this.badgeTextView = badgeTextView;
    this.balloonsView = balloonsView;
    this.bottomAppbarLayout = bottomAppbarLayout;
    this.bottomSpace = bottomSpace;
    this.buttonFavoriteLarge = buttonFavoriteLarge;
    this.buttonLink = buttonLink;
    this.buttonTaskComplete = buttonTaskComplete;
    this.changeVisibilityButton = changeVisibilityButton;
    this.clapsContainer = clapsContainer;
    this.clapsValueTextView = clapsValueTextView;
    this.closeButton = closeButton;
    this.content = content;
    this.descriptionTextView = descriptionTextView;
    this.finishedValueTextView = finishedValueTextView;
    this.imageContainer = imageContainer;
    this.imageView = imageView;
    this.layoutFilters = layoutFilters;
    this.nameTextView = nameTextView;
    this.partnerLabelTextView = partnerLabelTextView;
    this.playVideoButton = playVideoButton;
    this.recyclerViewBudget = recyclerViewBudget;
    this.recyclerViewFeelings = recyclerViewFeelings;
    this.recyclerViewMembers = recyclerViewMembers;
    this.recyclerViewRestingPlace = recyclerViewRestingPlace;
    this.reportButton = reportButton;
    this.skeletonContainer = skeletonContainer;
    this.timeValueTextView = timeValueTextView;
    this.toolbarActionButton = toolbarActionButton;
    this.toolbarView = toolbarView;
    this.topAppbarLayout = topAppbarLayout;
    this.youtubePlayer = youtubePlayer;
    this.zeroView = zeroView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout parameters from the
   * XML are not resolved against a container, and the caller must attach rootLayout itself.
   */
  public static FragmentActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, because with true it would return the parent
    // instead of the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_activity, parent, false);
    if (attachToParent) {
      // Attachment is done by hand instead; parent must be non-null whenever attachToParent is
      // true, or this line throws NullPointerException.
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing view still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, such as one inflated elsewhere from
   * the same layout; the root itself must be a FrameLayout.
   */
  public static FragmentActivityBinding bind(View rootView) {
    // Updated before each lookup, so when the block is left by break it still holds the id that
    // was not found, which the error path below turns into a name.
    int id;
    // Every break jumps past the return to the throwing code after the block; the block itself can
    // only end by returning a binding.
    missingId: {
      // Lookups run in a fixed sequence and the first miss wins: if, say, both actionbarLayout and
      // zeroView were absent, the message would name actionbarLayout only.
      id = R.id.actionbarLayout;
      // findViewById searches rootView and its descendants; if the id exists but belongs to
      // another view class, the cast throws ClassCastException instead of the missing-view
      // exception.
      ConstraintLayout actionbarLayout = (ConstraintLayout) rootView.findViewById(id);
      if (actionbarLayout == null) {
        break missingId;
      }

      id = R.id.activityBarView;
      ConstraintLayout activityBarView = (ConstraintLayout) rootView.findViewById(id);
      if (activityBarView == null) {
        break missingId;
      }

      id = R.id.additionalContainer;
      FrameLayout additionalContainer = (FrameLayout) rootView.findViewById(id);
      if (additionalContainer == null) {
        break missingId;
      }

      id = R.id.additionalDelimiter;
      // Kept as a plain View with no cast, so any view class carrying this id is accepted.
      View additionalDelimiter = rootView.findViewById(id);
      if (additionalDelimiter == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.badgeButtonMaskView;
      AppCompatImageView badgeButtonMaskView = (AppCompatImageView) rootView.findViewById(id);
      if (badgeButtonMaskView == null) {
        break missingId;
      }

      id = R.id.badgeGroup;
      Group badgeGroup = (Group) rootView.findViewById(id);
      if (badgeGroup == null) {
        break missingId;
      }

      id = R.id.badgeTextView;
      AppCompatTextView badgeTextView = (AppCompatTextView) rootView.findViewById(id);
      if (badgeTextView == null) {
        break missingId;
      }

      id = R.id.balloonsView;
      BalloonsView balloonsView = (BalloonsView) rootView.findViewById(id);
      if (balloonsView == null) {
        break missingId;
      }

      id = R.id.bottomAppbarLayout;
      FrameLayout bottomAppbarLayout = (FrameLayout) rootView.findViewById(id);
      if (bottomAppbarLayout == null) {
        break missingId;
      }

      id = R.id.bottomSpace;
      Space bottomSpace = (Space) rootView.findViewById(id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.buttonFavoriteLarge;
      MaterialButton buttonFavoriteLarge = (MaterialButton) rootView.findViewById(id);
      if (buttonFavoriteLarge == null) {
        break missingId;
      }

      id = R.id.buttonLink;
      MaterialButton buttonLink = (MaterialButton) rootView.findViewById(id);
      if (buttonLink == null) {
        break missingId;
      }

      id = R.id.buttonTaskComplete;
      MaterialButton buttonTaskComplete = (MaterialButton) rootView.findViewById(id);
      if (buttonTaskComplete == null) {
        break missingId;
      }

      id = R.id.changeVisibilityButton;
      MaterialButton changeVisibilityButton = (MaterialButton) rootView.findViewById(id);
      if (changeVisibilityButton == null) {
        break missingId;
      }

      id = R.id.clapsContainer;
      FrameLayout clapsContainer = (FrameLayout) rootView.findViewById(id);
      if (clapsContainer == null) {
        break missingId;
      }

      id = R.id.clapsIconImageView;
      AppCompatImageView clapsIconImageView = (AppCompatImageView) rootView.findViewById(id);
      if (clapsIconImageView == null) {
        break missingId;
      }

      id = R.id.clapsValueTextView;
      AppCompatTextView clapsValueTextView = (AppCompatTextView) rootView.findViewById(id);
      if (clapsValueTextView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      MaterialButton closeButton = (MaterialButton) rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.content;
      CoordinatorLayout content = (CoordinatorLayout) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      AppCompatTextView descriptionTextView = (AppCompatTextView) rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.finishedLabelTextView;
      AppCompatTextView finishedLabelTextView = (AppCompatTextView) rootView.findViewById(id);
      if (finishedLabelTextView == null) {
        break missingId;
      }

      id = R.id.finishedValueTextView;
      AppCompatTextView finishedValueTextView = (AppCompatTextView) rootView.findViewById(id);
      if (finishedValueTextView == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      FrameLayout imageContainer = (FrameLayout) rootView.findViewById(id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = (AppCompatImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layoutFilters;
      LinearLayout layoutFilters = (LinearLayout) rootView.findViewById(id);
      if (layoutFilters == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      AppCompatTextView nameTextView = (AppCompatTextView) rootView.findViewById(id);
      if (nameTextView == null) {
        break missingId;
      }

      // Like every id in this method, this one is required; bind has no optional lookups, so
      // removing any of these views from the layout makes bind throw.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.partnerLabelTextView;
      AppCompatTextView partnerLabelTextView = (AppCompatTextView) rootView.findViewById(id);
      if (partnerLabelTextView == null) {
        break missingId;
      }

      id = R.id.playVideoButton;
      AppCompatImageView playVideoButton = (AppCompatImageView) rootView.findViewById(id);
      if (playVideoButton == null) {
        break missingId;
      }

      id = R.id.recyclerViewBudget;
      RecyclerView recyclerViewBudget = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewBudget == null) {
        break missingId;
      }

      id = R.id.recyclerViewFeelings;
      RecyclerView recyclerViewFeelings = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewFeelings == null) {
        break missingId;
      }

      id = R.id.recyclerViewMembers;
      RecyclerView recyclerViewMembers = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewMembers == null) {
        break missingId;
      }

      id = R.id.recyclerViewRestingPlace;
      RecyclerView recyclerViewRestingPlace = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewRestingPlace == null) {
        break missingId;
      }

      id = R.id.reportButton;
      MaterialButton reportButton = (MaterialButton) rootView.findViewById(id);
      if (reportButton == null) {
        break missingId;
      }

      id = R.id.skeletonContainer;
      FrameLayout skeletonContainer = (FrameLayout) rootView.findViewById(id);
      if (skeletonContainer == null) {
        break missingId;
      }

      id = R.id.timeLabelTextView;
      AppCompatTextView timeLabelTextView = (AppCompatTextView) rootView.findViewById(id);
      if (timeLabelTextView == null) {
        break missingId;
      }

      id = R.id.timeValueTextView;
      AppCompatTextView timeValueTextView = (AppCompatTextView) rootView.findViewById(id);
      if (timeValueTextView == null) {
        break missingId;
      }

      id = R.id.toolbarActionButton;
      MaterialButton toolbarActionButton = (MaterialButton) rootView.findViewById(id);
      if (toolbarActionButton == null) {
        break missingId;
      }

      id = R.id.toolbarTitleTextView;
      AppCompatTextView toolbarTitleTextView = (AppCompatTextView) rootView.findViewById(id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      LinearLayout toolbarView = (LinearLayout) rootView.findViewById(id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.topAppbarLayout;
      FrameLayout topAppbarLayout = (FrameLayout) rootView.findViewById(id);
      if (topAppbarLayout == null) {
        break missingId;
      }

      id = R.id.youtubePlayer;
      // Any view of the player library's class with this id passes; the binding neither
      // initializes nor releases the player.
      YouTubePlayerView youtubePlayer = (YouTubePlayerView) rootView.findViewById(id);
      if (youtubePlayer == null) {
        break missingId;
      }

      // Last check; getting past it means all 44 lookups found a view.
      id = R.id.zeroView;
      ZeroView zeroView = (ZeroView) rootView.findViewById(id);
      if (zeroView == null) {
        break missingId;
      }

      // The root is cast only after all lookups have passed, so a layout whose root is not a
      // FrameLayout fails with ClassCastException rather than with the missing-id message.
      return new FragmentActivityBinding((FrameLayout) rootView, actionbarLayout, activityBarView,
          additionalContainer, additionalDelimiter, appbar, badgeButtonMaskView, badgeGroup,
          badgeTextView, balloonsView, bottomAppbarLayout, bottomSpace, buttonFavoriteLarge,
          buttonLink, buttonTaskComplete, changeVisibilityButton, clapsContainer, clapsIconImageView,
          clapsValueTextView, closeButton, content, descriptionTextView, finishedLabelTextView,
          finishedValueTextView, imageContainer, imageView, layoutFilters, nameTextView,
          nestedScrollView, partnerLabelTextView, playVideoButton, recyclerViewBudget,
          recyclerViewFeelings, recyclerViewMembers, recyclerViewRestingPlace, reportButton,
          skeletonContainer, timeLabelTextView, timeValueTextView, toolbarActionButton,
          toolbarTitleTextView, toolbarView, topAppbarLayout, youtubePlayer, zeroView);
    }
    // Converts the failing id to its full resource name, of the form package:id/entry, so the
    // message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so a caller that wants to recover from a mismatched layout
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
