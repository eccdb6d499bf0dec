/*
 * Binds the fragment_skill layout to one typed field per view it needs, so callers reach each view
 * directly instead of searching the tree again. Either inflate form builds the view tree from the
 * layout and hands its root to bind. bind looks up each id in a fixed order, casts the result to
 * the field's class and passes everything to the constructor. If any id is not found, bind throws
 * a NullPointerException that names it, so an instance is only created once every lookup has
 * succeeded. The binding holds no state beyond these final view references.
 */
package ai.treep.app.databinding;

import ai.treep.R;
import ai.treep.app.ui.view.SkillActivityView;
import ai.treep.app.ui.view.SkillTimerView;
import ai.treep.app.ui.view.ZeroView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Instances never change: every field is final and is set once by the constructor. The constructor
 * does no null checks of its own, so the guarantee that every field is non-null comes from bind,
 * not from the constructor.
 */
public final class FragmentSkillBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns. bind fills it by casting the view
   * it was given, so that view must itself be a FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout actionbarLayout;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout bottomAppbarLayout;

  /**
   * buttonLevel1 to buttonLevel3 are text views, not button classes. bind casts what it finds
   * under these ids to AppCompatTextView, so the layout must declare that class or a subclass of
   * it there, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView buttonLevel1;

  @NonNull
  public final AppCompatTextView buttonLevel2;

  @NonNull
  public final AppCompatTextView buttonLevel3;

  @NonNull
  public final AppCompatTextView clapsTextView;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final CoordinatorLayout content;

  @NonNull
  public final RecyclerView daysRecyclerView;

  @NonNull
  public final AppCompatTextView daysTextView;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  /**
   * bind casts the view under this id to LottieAnimationView, so a plain image view declared under
   * it would fail the cast, whatever the field name suggests.
   */
  @NonNull
  public final LottieAnimationView imageViewCardsAccessDenied;

  @NonNull
  public final AppCompatImageView imageViewPhoto;

  @NonNull
  public final AppCompatImageView imageViewProgressStep1;

  @NonNull
  public final AppCompatImageView imageViewProgressStep2;

  @NonNull
  public final AppCompatImageView imageViewProgressStep3;

  @NonNull
  public final LinearLayout layoutActivityUnavailable;

  @NonNull
  public final FrameLayout layoutCompletedIndicator;

  @NonNull
  public final ConstraintLayout layoutLevels;

  @NonNull
  public final LinearLayout layoutReason;

  @NonNull
  public final AppCompatTextView nameTextView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * newSkillBorder and skillBorder are Space views, which draw nothing. bind still treats both ids
   * as required.
   */
  @NonNull
  public final Space newSkillBorder;

  @NonNull
  public final MaterialButton resetSkillButton;

  @NonNull
  public final FrameLayout skeletonContainer;

  /**
   * SkillActivityView, SkillTimerView and ZeroView are the app's own view classes. bind only finds
   * and casts them and sets nothing on them.
   */
  @NonNull
  public final SkillActivityView skillActivityView;

  @NonNull
  public final Space skillBorder;

  @NonNull
  public final SkillTimerView skillTimerView;

  @NonNull
  public final MaterialButton startButton;

  @NonNull
  public final AppCompatTextView textViewActivityLabel;

  @NonNull
  public final AppCompatTextView textViewActivityUnavailableHeader;

  @NonNull
  public final AppCompatTextView textViewActivityUnavailableMessage;

  @NonNull
  public final AppCompatTextView textViewReason;

  @NonNull
  public final AppCompatTextView timeTextView;

  @NonNull
  public final MaterialButton toolbarActionButton;

  @NonNull
  public final AppCompatTextView toolbarTitleTextView;

  @NonNull
  public final LinearLayout toolbarView;

  @NonNull
  public final FrameLayout topAppbarLayout;

  /**
   * Typed as plain View, as are the level 2 and 3 underlines. bind therefore takes whatever view
   * class sits under these ids without a cast.
   */
  @NonNull
  public final View viewLevel1Underline;

  @NonNull
  public final View viewLevel2Underline;

  @NonNull
  public final View viewLevel3Underline;

  @NonNull
  public final ZeroView zeroView;

  /**
   * Stores each argument in its matching field and checks none of them. Building an instance
   * directly skips the id lookup and its missing-view error, so the non-null annotations are only
   * kept true when bind is the caller.
   */
  public FragmentSkillBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout actionbarLayout, @NonNull AppBarLayout appbar,
      @NonNull FrameLayout bottomAppbarLayout, @NonNull AppCompatTextView buttonLevel1,
      @NonNull AppCompatTextView buttonLevel2, @NonNull AppCompatTextView buttonLevel3,
      @NonNull AppCompatTextView clapsTextView, @NonNull MaterialButton closeButton,
      @NonNull CoordinatorLayout content, @NonNull RecyclerView daysRecyclerView,
      @NonNull AppCompatTextView daysTextView, @NonNull AppCompatTextView descriptionTextView,
      @NonNull LottieAnimationView imageViewCardsAccessDenied,
      @NonNull AppCompatImageView imageViewPhoto, @NonNull AppCompatImageView imageViewProgressStep1,
      @NonNull AppCompatImageView imageViewProgressStep2,
      @NonNull AppCompatImageView imageViewProgressStep3,
      @NonNull LinearLayout layoutActivityUnavailable,
      @NonNull FrameLayout layoutCompletedIndicator, @NonNull ConstraintLayout layoutLevels,
      @NonNull LinearLayout layoutReason, @NonNull AppCompatTextView nameTextView,
      @NonNull NestedScrollView nestedScrollView, @NonNull Space newSkillBorder,
      @NonNull MaterialButton resetSkillButton, @NonNull FrameLayout skeletonContainer,
      @NonNull SkillActivityView skillActivityView, @NonNull Space skillBorder,
      @NonNull SkillTimerView skillTimerView, @NonNull MaterialButton startButton,
      @NonNull AppCompatTextView textViewActivityLabel,
      @NonNull AppCompatTextView textViewActivityUnavailableHeader,
      @NonNull AppCompatTextView textViewActivityUnavailableMessage,
      @NonNull AppCompatTextView textViewReason, @NonNull AppCompatTextView timeTextView,
      @NonNull MaterialButton toolbarActionButton,
      @NonNull AppCompatTextView toolbarTitleTextView, @NonNull LinearLayout toolbarView,
      @NonNull FrameLayout topAppbarLayout, @NonNull View viewLevel1Underline,
      @NonNull View viewLevel2Underline, @NonNull View viewLevel3Underline,
      @NonNull ZeroView zeroView) {
    // The assignments follow the parameter order one to one. If bind passed two views of the same
    // class in swapped positions, they would land in the wrong fields without any compile error.
    this.rootView = rootView;
    this.actionbarLayout = actionbarLayout;
    this.appbar = appbar;
    this.bottomAppbarLayout = bottomAppbarLayout;
    this.buttonLevel1 = buttonLevel1;
    this.buttonLevel2 = buttonLevel2;
    this.buttonLevel3 = buttonLevel3;
    this.clapsTextView = clapsTextView;
    this.closeButton = closeButton;
    this.content = content;
    this.daysRecyclerView = daysRecyclerView;
    this.daysTextView = daysTextView;
    this.descriptionTextView = descriptionTextView;
    this.imageViewCardsAccessDenied = imageViewCardsAccessDenied;
    this.imageViewPhoto = imageViewPhoto;
    this.imageViewProgressStep1 = imageViewProgressStep1;
    this.imageViewProgressStep2 = imageViewProgressStep2;
    this.imageViewProgressStep3 = imageViewProgressStep3;
    this.layoutActivityUnavailable = layoutActivityUnavailable;
    this.layoutCompletedIndicator = layoutCompletedIndicator;
    this.layoutLevels = layoutLevels;
    this.layoutReason = layoutReason;
    this.nameTextView = nameTextView;
    this.nestedScrollView = nestedScrollView;
    this.newSkillBorder = newSkillBorder;
    this.resetSkillButton = resetSkillButton;
    this.skeletonContainer = skeletonContainer;
    this.skillActivityView = skillActivityView;
    this.skillBorder = skillBorder;
    this.skillTimerView = skillTimerView;
    this.startButton = startButton;
    this.textViewActivityLabel = textViewActivityLabel;
    this.textViewActivityUnavailableHeader = textViewActivityUnavailableHeader;
    this.textViewActivityUnavailableMessage = textViewActivityUnavailableMessage;
    this.textViewReason = textViewReason;
    this.timeTextView = timeTextView;
    this.toolbarActionButton = toolbarActionButton;
    this.toolbarTitleTextView = toolbarTitleTextView;
    this.toolbarView = toolbarView;
    this.topAppbarLayout = topAppbarLayout;
    this.viewLevel1Underline = viewLevel1Underline;
    this.viewLevel2Underline = viewLevel2Underline;
    this.viewLevel3Underline = viewLevel3Underline;
    this.zeroView = zeroView;
  }

  /**
   * Implements ViewBinding with a narrower FrameLayout return type, so callers get the root
   * without casting. It is the same root view that was handed to bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has nothing to build layout params from, so the layout
   * attributes on the root element are not applied. A container only gives the root default params
   * once the root is added to it.
   */
  @NonNull
  public static FragmentSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used only to build the root's layout params during inflation; attachment,
   * if requested, is a separate addView afterwards. When attachToParent is true the parent must
   * not be null, because addView is then called on it.
   */
  @NonNull
  public static FragmentSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false. With true, inflate would return the parent rather than the layout's
    // root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_skill, parent, false);
    if (attachToParent) {
      // The root is added only after inflation, so the view handed to bind is still the layout
      // root; it becomes the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the given view and all its descendants, and the order of the checks
   * below only decides which id gets reported. For example, if both appbar and zeroView are
   * missing, the message names appbar, because appbar is checked first. A view of the wrong class
   * under an id fails its cast with ClassCastException instead of producing the message.
   */
  @NonNull
  public static FragmentSkillBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first view that was not found.
    int id;
    // This labelled block is not a loop: break missingId jumps straight to the lines after the
    // block, and reaching the return inside it means every lookup succeeded.
    missingId: {
      // Each step writes id before its lookup, so after a break, id still holds the id that came
      // back null.
      id = R.id.actionbarLayout;
      // findViewById returns null when no view in the tree has this id. Casting null succeeds, so
      // it is the null check that follows that catches a missing view.
      LinearLayout actionbarLayout = (LinearLayout) rootView.findViewById(id);
      if (actionbarLayout == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottomAppbarLayout;
      FrameLayout bottomAppbarLayout = (FrameLayout) rootView.findViewById(id);
      if (bottomAppbarLayout == null) {
        break missingId;
      }

      id = R.id.buttonLevel1;
      AppCompatTextView buttonLevel1 = (AppCompatTextView) rootView.findViewById(id);
      if (buttonLevel1 == null) {
        break missingId;
      }

      id = R.id.buttonLevel2;
      AppCompatTextView buttonLevel2 = (AppCompatTextView) rootView.findViewById(id);
      if (buttonLevel2 == null) {
        break missingId;
      }

      id = R.id.buttonLevel3;
      AppCompatTextView buttonLevel3 = (AppCompatTextView) rootView.findViewById(id);
      if (buttonLevel3 == null) {
        break missingId;
      }

      id = R.id.clapsTextView;
      AppCompatTextView clapsTextView = (AppCompatTextView) rootView.findViewById(id);
      if (clapsTextView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      MaterialButton closeButton = (MaterialButton) rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      // This reads R.id.content from the app's own R class, which is imported above, not
      // android.R.id.content.
      id = R.id.content;
      CoordinatorLayout content = (CoordinatorLayout) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // Only the RecyclerView itself is found here. No adapter or layout manager is set, and
      // without a layout manager a RecyclerView lays out no items.
      id = R.id.daysRecyclerView;
      RecyclerView daysRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (daysRecyclerView == null) {
        break missingId;
      }

      id = R.id.daysTextView;
      AppCompatTextView daysTextView = (AppCompatTextView) rootView.findViewById(id);
      if (daysTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      AppCompatTextView descriptionTextView = (AppCompatTextView) rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.imageViewCardsAccessDenied;
      LottieAnimationView imageViewCardsAccessDenied = (LottieAnimationView) rootView.findViewById(id);
      if (imageViewCardsAccessDenied == null) {
        break missingId;
      }

      id = R.id.imageViewPhoto;
      AppCompatImageView imageViewPhoto = (AppCompatImageView) rootView.findViewById(id);
      if (imageViewPhoto == null) {
        break missingId;
      }

      id = R.id.imageViewProgressStep1;
      AppCompatImageView imageViewProgressStep1 = (AppCompatImageView) rootView.findViewById(id);
      if (imageViewProgressStep1 == null) {
        break missingId;
      }

      id = R.id.imageViewProgressStep2;
      AppCompatImageView imageViewProgressStep2 = (AppCompatImageView) rootView.findViewById(id);
      if (imageViewProgressStep2 == null) {
        break missingId;
      }

      id = R.id.imageViewProgressStep3;
      AppCompatImageView imageViewProgressStep3 = (AppCompatImageView) rootView.findViewById(id);
      if (imageViewProgressStep3 == null) {
        break missingId;
      }

      id = R.id.layoutActivityUnavailable;
      LinearLayout layoutActivityUnavailable = (LinearLayout) rootView.findViewById(id);
      if (layoutActivityUnavailable == null) {
        break missingId;
      }

      id = R.id.layoutCompletedIndicator;
      FrameLayout layoutCompletedIndicator = (FrameLayout) rootView.findViewById(id);
      if (layoutCompletedIndicator == null) {
        break missingId;
      }

      id = R.id.layoutLevels;
      ConstraintLayout layoutLevels = (ConstraintLayout) rootView.findViewById(id);
      if (layoutLevels == null) {
        break missingId;
      }

      id = R.id.layoutReason;
      LinearLayout layoutReason = (LinearLayout) rootView.findViewById(id);
      if (layoutReason == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      AppCompatTextView nameTextView = (AppCompatTextView) rootView.findViewById(id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.newSkillBorder;
      Space newSkillBorder = (Space) rootView.findViewById(id);
      if (newSkillBorder == null) {
        break missingId;
      }

      id = R.id.resetSkillButton;
      MaterialButton resetSkillButton = (MaterialButton) rootView.findViewById(id);
      if (resetSkillButton == null) {
        break missingId;
      }

      id = R.id.skeletonContainer;
      FrameLayout skeletonContainer = (FrameLayout) rootView.findViewById(id);
      if (skeletonContainer == null) {
        break missingId;
      }

      // Constructors of these custom view classes ran during inflation, before this lookup, so any
      // setup they do is already finished when bind reaches them.
      id = R.id.skillActivityView;
      SkillActivityView skillActivityView = (SkillActivityView) rootView.findViewById(id);
      if (skillActivityView == null) {
        break missingId;
      }

      id = R.id.skillBorder;
      Space skillBorder = (Space) rootView.findViewById(id);
      if (skillBorder == null) {
        break missingId;
      }

      id = R.id.skillTimerView;
      SkillTimerView skillTimerView = (SkillTimerView) rootView.findViewById(id);
      if (skillTimerView == null) {
        break missingId;
      }

      id = R.id.startButton;
      MaterialButton startButton = (MaterialButton) rootView.findViewById(id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.textViewActivityLabel;
      AppCompatTextView textViewActivityLabel = (AppCompatTextView) rootView.findViewById(id);
      if (textViewActivityLabel == null) {
        break missingId;
      }

      id = R.id.textViewActivityUnavailableHeader;
      AppCompatTextView textViewActivityUnavailableHeader = (AppCompatTextView) rootView.findViewById(id);
      if (textViewActivityUnavailableHeader == null) {
        break missingId;
      }

      id = R.id.textViewActivityUnavailableMessage;
      AppCompatTextView textViewActivityUnavailableMessage = (AppCompatTextView) rootView.findViewById(id);
      if (textViewActivityUnavailableMessage == null) {
        break missingId;
      }

      id = R.id.textViewReason;
      AppCompatTextView textViewReason = (AppCompatTextView) rootView.findViewById(id);
      if (textViewReason == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      AppCompatTextView timeTextView = (AppCompatTextView) rootView.findViewById(id);
      if (timeTextView == null) {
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

      // These three underline lookups have no cast, because their fields are plain View.
      id = R.id.viewLevel1Underline;
      View viewLevel1Underline = rootView.findViewById(id);
      if (viewLevel1Underline == null) {
        break missingId;
      }

      id = R.id.viewLevel2Underline;
      View viewLevel2Underline = rootView.findViewById(id);
      if (viewLevel2Underline == null) {
        break missingId;
      }

      id = R.id.viewLevel3Underline;
      View viewLevel3Underline = rootView.findViewById(id);
      if (viewLevel3Underline == null) {
        break missingId;
      }

      // This is the last lookup; any null before it has already left the block, so every local is
      // non-null past this check.
      id = R.id.zeroView;
      ZeroView zeroView = (ZeroView) rootView.findViewById(id);
      if (zeroView == null) {
        break missingId;
      }

      // Reached only when every id was found. The root is cast to FrameLayout here, so a root of
      // another class throws ClassCastException even after all lookups succeeded.
      return new FragmentSkillBinding((FrameLayout) rootView, actionbarLayout, appbar,
          bottomAppbarLayout, buttonLevel1, buttonLevel2, buttonLevel3, clapsTextView, closeButton,
          content, daysRecyclerView, daysTextView, descriptionTextView, imageViewCardsAccessDenied,
          imageViewPhoto, imageViewProgressStep1, imageViewProgressStep2, imageViewProgressStep3,
          layoutActivityUnavailable, layoutCompletedIndicator, layoutLevels, layoutReason,
          nameTextView, nestedScrollView, newSkillBorder, resetSkillButton, skeletonContainer,
          skillActivityView, skillBorder, skillTimerView, startButton, textViewActivityLabel,
          textViewActivityUnavailableHeader, textViewActivityUnavailableMessage, textViewReason,
          timeTextView, toolbarActionButton, toolbarTitleTextView, toolbarView, topAppbarLayout,
          viewLevel1Underline, viewLevel2Underline, viewLevel3Underline, zeroView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if the id does not belong to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A required view that is missing from the layout therefore fails here, when bind runs, rather
    // than later at the first use of its field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
