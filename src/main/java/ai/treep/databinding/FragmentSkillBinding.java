/*
 * Holds typed references to the views of the fragment_skill layout, so callers reach each child
 * without doing their own id lookups. Callers either inflate the layout through one of the inflate
 * overloads, both of which end in bind, or pass an already inflated tree straight to bind. bind
 * looks up every required child by id in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException that names that id. Otherwise it hands all the views to the
 * constructor, which only stores them in final fields. The binding keeps no other state, and its
 * references never change after construction.
 */
package ai.treep.databinding;

import ai.treep.R;
import ai.treep.app.ui.view.SkillActivityView;
import ai.treep.app.ui.view.SkillTimerView;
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
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is public and final, so a binding is a fixed record of what bind found; ViewBinding
 * only asks for getRoot.
 */
public final class FragmentSkillBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts whatever view it receives to FrameLayout, so the layout's
   * root must be a FrameLayout or bind fails with a ClassCastException before any lookup.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout actionBarLayout;

  /**
   * Filled from the view with id R.id.appbar. The constructor parameter carries that lower-case
   * name, while the field is spelled appBar.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout bottomAppbarLayout;

  @NonNull
  public final AppCompatTextView buttonLevel1;

  @NonNull
  public final AppCompatTextView buttonLevel2;

  @NonNull
  public final AppCompatTextView buttonLevel3;

  /**
   * Same object as rootView when the binding comes from bind, because bind gets it by casting
   * rootView rather than by an id lookup; this view therefore can never be reported missing.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final CoordinatorLayout content;

  @NonNull
  public final RecyclerView daysRecyclerView;

  @NonNull
  public final AppCompatTextView daysTextView;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  /**
   * Typed as plain View, so bind casts nothing for it and any view class carrying this id is
   * accepted; the three viewLevelNUnderline fields work the same way.
   */
  @NonNull
  public final View dividerAction;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LottieAnimationView imageViewCardsAccessDenied;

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
  public final LinearLayout layoutContainerActivity;

  @NonNull
  public final ConstraintLayout layoutLevels;

  @NonNull
  public final LinearLayout layoutReason;

  @NonNull
  public final LinearLayout layoutSkillProgress;

  @NonNull
  public final AppCompatTextView likesTextView;

  @NonNull
  public final AppCompatTextView nameTextView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Typed as the androidx.legacy Space, so the view with this id in the layout must be that class
   * or a subclass; a view of any other class fails the cast in bind. The same holds for
   * skillBorder.
   */
  @NonNull
  public final Space newSkillBorder;

  @NonNull
  public final AppCompatTextView progressTitle;

  @NonNull
  public final FrameLayout skeletonContainer;

  @NonNull
  public final MaterialButton skillActionButton;

  @NonNull
  public final SkillActivityView skillActivityView;

  @NonNull
  public final Space skillBorder;

  @NonNull
  public final SkillTimerView skillTimerView;

  @NonNull
  public final AppCompatTextView textViewActivityLabel;

  @NonNull
  public final AppCompatTextView textViewActivityUnavailableHeader;

  @NonNull
  public final AppCompatTextView textViewActivityUnavailableMessage;

  @NonNull
  public final AppCompatTextView textViewReason;

  @NonNull
  public final AppCompatTextView textViewReasonTitle;

  @NonNull
  public final AppCompatTextView timeTextView;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final FrameLayout topAppbarLayout;

  @NonNull
  public final View viewLevel1Underline;

  @NonNull
  public final View viewLevel2Underline;

  @NonNull
  public final View viewLevel3Underline;

  @NonNull
  public final ZeroView zeroView;

  /**
   * Stores each argument in the field of the same name, except appbar, which goes into appBar. It
   * does no checks of its own, so a caller that builds a binding without bind must supply non-null
   * views itself, as the annotations require.
   */
  public FragmentSkillBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout actionBarLayout,
      @NonNull AppBarLayout appbar, @NonNull FrameLayout bottomAppbarLayout,
      @NonNull AppCompatTextView buttonLevel1, @NonNull AppCompatTextView buttonLevel2,
      @NonNull AppCompatTextView buttonLevel3, @NonNull FrameLayout root,
      @NonNull CoordinatorLayout content, @NonNull RecyclerView daysRecyclerView,
      @NonNull AppCompatTextView daysTextView, @NonNull AppCompatTextView descriptionTextView,
      @NonNull View dividerAction, @NonNull FrameLayout imageContainer,
      @NonNull AppCompatImageView imageView, @NonNull LottieAnimationView imageViewCardsAccessDenied,
      @NonNull AppCompatImageView imageViewProgressStep1,
      @NonNull AppCompatImageView imageViewProgressStep2,
      @NonNull AppCompatImageView imageViewProgressStep3,
      @NonNull LinearLayout layoutActivityUnavailable,
      @NonNull FrameLayout layoutCompletedIndicator,
      @NonNull LinearLayout layoutContainerActivity, @NonNull ConstraintLayout layoutLevels,
      @NonNull LinearLayout layoutReason, @NonNull LinearLayout layoutSkillProgress,
      @NonNull AppCompatTextView likesTextView, @NonNull AppCompatTextView nameTextView,
      @NonNull NestedScrollView nestedScrollView, @NonNull Space newSkillBorder,
      @NonNull AppCompatTextView progressTitle, @NonNull FrameLayout skeletonContainer,
      @NonNull MaterialButton skillActionButton, @NonNull SkillActivityView skillActivityView,
      @NonNull Space skillBorder, @NonNull SkillTimerView skillTimerView,
      @NonNull AppCompatTextView textViewActivityLabel,
      @NonNull AppCompatTextView textViewActivityUnavailableHeader,
      @NonNull AppCompatTextView textViewActivityUnavailableMessage,
      @NonNull AppCompatTextView textViewReason, @NonNull AppCompatTextView textViewReasonTitle,
      @NonNull AppCompatTextView timeTextView, @NonNull ToolbarView toolbar,
      @NonNull FrameLayout topAppbarLayout, @NonNull View viewLevel1Underline,
      @NonNull View viewLevel2Underline, @NonNull View viewLevel3Underline,
      @NonNull ZeroView zeroView) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.appBar = appbar;
    this.bottomAppbarLayout = bottomAppbarLayout;
    this.buttonLevel1 = buttonLevel1;
    this.buttonLevel2 = buttonLevel2;
    this.buttonLevel3 = buttonLevel3;
    this.root = root;
    this.content = content;
    this.daysRecyclerView = daysRecyclerView;
    this.daysTextView = daysTextView;
    this.descriptionTextView = descriptionTextView;
    this.dividerAction = dividerAction;
    this.imageContainer = imageContainer;
    this.imageView = imageView;
    this.imageViewCardsAccessDenied = imageViewCardsAccessDenied;
    this.imageViewProgressStep1 = imageViewProgressStep1;
    this.imageViewProgressStep2 = imageViewProgressStep2;
    this.imageViewProgressStep3 = imageViewProgressStep3;
    this.layoutActivityUnavailable = layoutActivityUnavailable;
    this.layoutCompletedIndicator = layoutCompletedIndicator;
    this.layoutContainerActivity = layoutContainerActivity;
    this.layoutLevels = layoutLevels;
    this.layoutReason = layoutReason;
    this.layoutSkillProgress = layoutSkillProgress;
    this.likesTextView = likesTextView;
    this.nameTextView = nameTextView;
    this.nestedScrollView = nestedScrollView;
    this.newSkillBorder = newSkillBorder;
    this.progressTitle = progressTitle;
    this.skeletonContainer = skeletonContainer;
    this.skillActionButton = skillActionButton;
    this.skillActivityView = skillActivityView;
    this.skillBorder = skillBorder;
    this.skillTimerView = skillTimerView;
    this.textViewActivityLabel = textViewActivityLabel;
    this.textViewActivityUnavailableHeader = textViewActivityUnavailableHeader;
    this.textViewActivityUnavailableMessage = textViewActivityUnavailableMessage;
    this.textViewReason = textViewReason;
    this.textViewReasonTitle = textViewReasonTitle;
    this.timeTextView = timeTextView;
    this.toolbar = toolbar;
    this.topAppbarLayout = topAppbarLayout;
    this.viewLevel1Underline = viewLevel1Underline;
    this.viewLevel2Underline = viewLevel2Underline;
    this.viewLevel3Underline = viewLevel3Underline;
    this.zeroView = zeroView;
  }

  /**
   * Returns rootView: for an inflated binding this is the view the inflater created, and it is
   * already added to parent when attachToParent was true.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. As with LayoutInflater in general, the layout_
   * attributes on the root then produce no LayoutParams.
   */
  @NonNull
  public static FragmentSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach set to false, so the inflater can build LayoutParams that suit
    // parent from the root's layout attributes, while the next step decides separately whether to
    // attach.
    View root = inflater.inflate(R.layout.fragment_skill, parent, false);
    // Attaching happens after inflation and before bind, so with attachToParent true the returned
    // root is already in parent's hierarchy; in that case parent has to be non-null for addView to
    // be called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups happen in bind, so inflate shares its failure mode: a layout lacking a required
    // id throws from here.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a FrameLayout, not only one produced by inflate. Each
   * lookup goes through ViewBindings.findChildViewById, which returns null when no view under
   * rootView has the id, and that null is what triggers the break.
   */
  @NonNull
  public static FragmentSkillBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the one that was not found.
    int id;
    // Labeled block: each failed lookup breaks out to the code after the block, while success
    // returns from inside it, so the throw below runs only when a view is missing.
    missingId: {
      // id is set before each lookup so that at a break it names the view just found absent.
      // Moving an assignment after its lookup would make the error report the previously checked
      // view instead.
      id = R.id.actionBarLayout;
      // The cast assumes the view with this id is a LinearLayout. A view of a different class
      // under this id throws a ClassCastException rather than the missing-view error, and every
      // other typed lookup below behaves the same way.
      LinearLayout actionBarLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.actionBarLayout);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottomAppbarLayout;
      FrameLayout bottomAppbarLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.bottomAppbarLayout);
      if (bottomAppbarLayout == null) {
        break missingId;
      }

      id = R.id.buttonLevel1;
      AppCompatTextView buttonLevel1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.buttonLevel1);
      if (buttonLevel1 == null) {
        break missingId;
      }

      id = R.id.buttonLevel2;
      AppCompatTextView buttonLevel2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.buttonLevel2);
      if (buttonLevel2 == null) {
        break missingId;
      }

      id = R.id.buttonLevel3;
      AppCompatTextView buttonLevel3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.buttonLevel3);
      if (buttonLevel3 == null) {
        break missingId;
      }

      // Taken from rootView itself with no lookup, so no id assignment comes before it and it
      // cannot cause a break.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.content;
      CoordinatorLayout content = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.daysRecyclerView;
      RecyclerView daysRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.daysRecyclerView);
      if (daysRecyclerView == null) {
        break missingId;
      }

      id = R.id.daysTextView;
      AppCompatTextView daysTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.daysTextView);
      if (daysTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      AppCompatTextView descriptionTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.descriptionTextView);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.dividerAction;
      // No cast here, since the field is a plain View; a missing view is the only way this step
      // can fail.
      View dividerAction = ViewBindings.findChildViewById(rootView, R.id.dividerAction);
      if (dividerAction == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      FrameLayout imageContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.imageContainer);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewCardsAccessDenied;
      LottieAnimationView imageViewCardsAccessDenied = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.imageViewCardsAccessDenied);
      if (imageViewCardsAccessDenied == null) {
        break missingId;
      }

      id = R.id.imageViewProgressStep1;
      AppCompatImageView imageViewProgressStep1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imageViewProgressStep1);
      if (imageViewProgressStep1 == null) {
        break missingId;
      }

      id = R.id.imageViewProgressStep2;
      AppCompatImageView imageViewProgressStep2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imageViewProgressStep2);
      if (imageViewProgressStep2 == null) {
        break missingId;
      }

      id = R.id.imageViewProgressStep3;
      AppCompatImageView imageViewProgressStep3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imageViewProgressStep3);
      if (imageViewProgressStep3 == null) {
        break missingId;
      }

      id = R.id.layoutActivityUnavailable;
      LinearLayout layoutActivityUnavailable = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layoutActivityUnavailable);
      if (layoutActivityUnavailable == null) {
        break missingId;
      }

      id = R.id.layoutCompletedIndicator;
      FrameLayout layoutCompletedIndicator = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.layoutCompletedIndicator);
      if (layoutCompletedIndicator == null) {
        break missingId;
      }

      id = R.id.layoutContainerActivity;
      LinearLayout layoutContainerActivity = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layoutContainerActivity);
      if (layoutContainerActivity == null) {
        break missingId;
      }

      id = R.id.layoutLevels;
      ConstraintLayout layoutLevels = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layoutLevels);
      if (layoutLevels == null) {
        break missingId;
      }

      id = R.id.layoutReason;
      LinearLayout layoutReason = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layoutReason);
      if (layoutReason == null) {
        break missingId;
      }

      id = R.id.layoutSkillProgress;
      LinearLayout layoutSkillProgress = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layoutSkillProgress);
      if (layoutSkillProgress == null) {
        break missingId;
      }

      id = R.id.likesTextView;
      AppCompatTextView likesTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.likesTextView);
      if (likesTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      AppCompatTextView nameTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.nameTextView);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.nestedScrollView);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.newSkillBorder;
      // Cast to the androidx.legacy Space imported above, so a different Space class in the layout
      // fails here.
      Space newSkillBorder = (Space) ViewBindings.findChildViewById(rootView, R.id.newSkillBorder);
      if (newSkillBorder == null) {
        break missingId;
      }

      id = R.id.progressTitle;
      AppCompatTextView progressTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.progressTitle);
      if (progressTitle == null) {
        break missingId;
      }

      id = R.id.skeletonContainer;
      FrameLayout skeletonContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.skeletonContainer);
      if (skeletonContainer == null) {
        break missingId;
      }

      id = R.id.skillActionButton;
      MaterialButton skillActionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.skillActionButton);
      if (skillActionButton == null) {
        break missingId;
      }

      id = R.id.skillActivityView;
      // The app's own view classes are cast just like library ones, so the class named in the
      // layout must be this type or extend it.
      SkillActivityView skillActivityView = (SkillActivityView) ViewBindings.findChildViewById(rootView, R.id.skillActivityView);
      if (skillActivityView == null) {
        break missingId;
      }

      id = R.id.skillBorder;
      Space skillBorder = (Space) ViewBindings.findChildViewById(rootView, R.id.skillBorder);
      if (skillBorder == null) {
        break missingId;
      }

      id = R.id.skillTimerView;
      SkillTimerView skillTimerView = (SkillTimerView) ViewBindings.findChildViewById(rootView, R.id.skillTimerView);
      if (skillTimerView == null) {
        break missingId;
      }

      id = R.id.textViewActivityLabel;
      AppCompatTextView textViewActivityLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.textViewActivityLabel);
      if (textViewActivityLabel == null) {
        break missingId;
      }

      id = R.id.textViewActivityUnavailableHeader;
      AppCompatTextView textViewActivityUnavailableHeader = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.textViewActivityUnavailableHeader);
      if (textViewActivityUnavailableHeader == null) {
        break missingId;
      }

      id = R.id.textViewActivityUnavailableMessage;
      AppCompatTextView textViewActivityUnavailableMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.textViewActivityUnavailableMessage);
      if (textViewActivityUnavailableMessage == null) {
        break missingId;
      }

      id = R.id.textViewReason;
      AppCompatTextView textViewReason = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.textViewReason);
      if (textViewReason == null) {
        break missingId;
      }

      id = R.id.textViewReasonTitle;
      AppCompatTextView textViewReasonTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.textViewReasonTitle);
      if (textViewReasonTitle == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      AppCompatTextView timeTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.timeTextView);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = (ToolbarView) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topAppbarLayout;
      FrameLayout topAppbarLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.topAppbarLayout);
      if (topAppbarLayout == null) {
        break missingId;
      }

      id = R.id.viewLevel1Underline;
      View viewLevel1Underline = ViewBindings.findChildViewById(rootView, R.id.viewLevel1Underline);
      if (viewLevel1Underline == null) {
        break missingId;
      }

      id = R.id.viewLevel2Underline;
      View viewLevel2Underline = ViewBindings.findChildViewById(rootView, R.id.viewLevel2Underline);
      if (viewLevel2Underline == null) {
        break missingId;
      }

      id = R.id.viewLevel3Underline;
      View viewLevel3Underline = ViewBindings.findChildViewById(rootView, R.id.viewLevel3Underline);
      if (viewLevel3Underline == null) {
        break missingId;
      }

      id = R.id.zeroView;
      // Last lookup; reaching the constructor call below means every looked-up view was non-null.
      ZeroView zeroView = (ZeroView) ViewBindings.findChildViewById(rootView, R.id.zeroView);
      if (zeroView == null) {
        break missingId;
      }

      // The cast rootView and root are the same object, so the rootView and root fields of the new
      // binding refer to one view.
      return new FragmentSkillBinding((FrameLayout) rootView, actionBarLayout, appbar,
          bottomAppbarLayout, buttonLevel1, buttonLevel2, buttonLevel3, root, content,
          daysRecyclerView, daysTextView, descriptionTextView, dividerAction, imageContainer,
          imageView, imageViewCardsAccessDenied, imageViewProgressStep1, imageViewProgressStep2,
          imageViewProgressStep3, layoutActivityUnavailable, layoutCompletedIndicator,
          layoutContainerActivity, layoutLevels, layoutReason, layoutSkillProgress, likesTextView,
          nameTextView, nestedScrollView, newSkillBorder, progressTitle, skeletonContainer,
          skillActionButton, skillActivityView, skillBorder, skillTimerView, textViewActivityLabel,
          textViewActivityUnavailableHeader, textViewActivityUnavailableMessage, textViewReason,
          textViewReasonTitle, timeTextView, toolbar, topAppbarLayout, viewLevel1Underline,
          viewLevel2Underline, viewLevel3Underline, zeroView);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if every
    // earlier view exists but daysTextView does not, id holds R.id.daysTextView, the message ends
    // in that entry name, and the views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate are not forced to catch it; it is
    // raised only when the layout and this class disagree about a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
