/*
 * Binds the fragment_idea layout to typed view references. inflate builds the view tree and always
 * hands it to bind, which looks up a fixed list of IDs under the root, one after another. If a
 * lookup returns null, bind stops and throws a NullPointerException naming that ID, so bind only
 * returns a binding when every listed view was found. The constructor copies the found views into
 * public final fields. The root must be a FrameLayout; it is reachable through getRoot and also
 * through the rootContainer field.
 */
package ai.treep.databinding;

import ai.treep.R;
import ai.treep.app.ui.view.BalloonsView;
import ai.treep.app.ui.view.IdeaBarView;
import ai.treep.app.ui.view.SwipeNextElementView;
import ai.treep.app.ui.view.ToolbarView;
import ai.treep.app.ui.view.UserProfileCardView;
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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Holds the views found by bind. All fields are final and set only in the constructor, so binding
 * a different view tree means creating a new instance.
 */
public final class FragmentIdeaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout actionbarLayout;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final AppCompatTextView allCommentsButton;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Set from the constructor parameter completeFavoritesButton, while the layout ID keeps the name
   * bCompleteFavorites.
   */
  @NonNull
  public final MaterialButton bCompleteFavorites;

  @NonNull
  public final BalloonsView balloonsView;

  @NonNull
  public final FrameLayout bottomAppbarLayout;

  @NonNull
  public final MaterialButton buttonLink;

  @NonNull
  public final AppCompatImageView buttonNextElementClose;

  @NonNull
  public final RecyclerView commentsRecyclerView;

  @NonNull
  public final AppCompatTextView commentsTitle;

  /**
   * This is the root FrameLayout itself, not a child found by ID. rootContainer refers to the same
   * object when the binding comes from bind, and getRoot returns this field.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout rootContainer;

  /**
   * Looked up with R.id.content, not with an ID named after the field, so searching the layout for
   * contentLayout will not find it.
   */
  @NonNull
  public final CoordinatorLayout contentLayout;

  @NonNull
  public final LinearLayout descriptionAdsLayout;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final LinearLayout collapsibleView;

  @NonNull
  public final AppCompatTextView dialogDescriptionTextView;

  @NonNull
  public final ConstraintLayout dialogNextElementContainer;

  @NonNull
  public final AppCompatTextView disableAds;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerAction;

  @NonNull
  public final AppCompatTextView emptyCommentsPlaceholder;

  /**
   * Bound from the snake_case ID idea_bar_view, unlike the camelCase IDs around it.
   */
  @NonNull
  public final IdeaBarView ideaBarView;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView nameTextView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final FrameLayout skeletonContainer;

  /**
   * Bound from R.id.swipeNextElement and passed in as swipeNextElement; only the field name
   * carries the View suffix.
   */
  @NonNull
  public final SwipeNextElementView swipeNextElementView;

  @NonNull
  public final AppCompatTextView tagTextView;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final FrameLayout topAppbarLayout;

  @NonNull
  public final View topView;

  @NonNull
  public final UserProfileCardView userProfileView;

  @NonNull
  public final ZeroView zeroView;

  /**
   * Takes the views by position, in the same order that bind passes them. Many parameters share a
   * type: several AppCompatTextView, FrameLayout, MaterialButton and plain View arguments.
   * Reordering the parameters or the arguments on only one side still compiles, but it silently
   * wires the wrong views to fields.
   */
  public FragmentIdeaBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout actionBarLayout, @NonNull FrameLayout adView,
      @NonNull AppCompatTextView allCommentsButton, @NonNull AppBarLayout appBar,
      @NonNull MaterialButton completeFavoritesButton, @NonNull BalloonsView balloonsView,
      @NonNull FrameLayout bottomAppbarLayout, @NonNull MaterialButton buttonLink,
      @NonNull AppCompatImageView nextElementCloseButton,
      @NonNull RecyclerView commentsRecyclerView, @NonNull AppCompatTextView commentsTitle,
      @NonNull FrameLayout content, @NonNull CoordinatorLayout contentLayout,
      @NonNull LinearLayout descriptionAdsLayout, @NonNull AppCompatTextView descriptionTextView,
      @NonNull AppCompatTextView dialogDescriptionTextView,
      @NonNull LinearLayout collapsibleView,
      @NonNull ConstraintLayout dialogNextElementContainer, @NonNull AppCompatTextView disableAds,
      @NonNull View divider, @NonNull View dividerAction,
      @NonNull AppCompatTextView emptyCommentsPlaceholder, @NonNull IdeaBarView ideaBarView,
      @NonNull FrameLayout imageContainer, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatTextView nameTextView, @NonNull NestedScrollView nestedScrollView,
      @NonNull LottieAnimationView refreshView, @NonNull FrameLayout skeletonContainer,
      @NonNull SwipeNextElementView swipeNextElement, @NonNull AppCompatTextView tagTextView,
      @NonNull ToolbarView toolbar, @NonNull FrameLayout topAppbarLayout, @NonNull View topView,
      @NonNull UserProfileCardView userProfileView, @NonNull ZeroView zeroView) {
    this.rootLayout = rootView;
    this.actionbarLayout = actionBarLayout;
    this.adView = adView;
    this.allCommentsButton = allCommentsButton;
    this.appBar = appBar;
    this.bCompleteFavorites = completeFavoritesButton;
    this.balloonsView = balloonsView;
    this.bottomAppbarLayout = bottomAppbarLayout;
    this.buttonLink = buttonLink;
    this.buttonNextElementClose = nextElementCloseButton;
    this.commentsRecyclerView = commentsRecyclerView;
    this.commentsTitle = commentsTitle;
    // When called from bind, content is the cast root, so rootContainer and rootLayout point at
    // the same FrameLayout.
    this.rootContainer = content;
    this.contentLayout = contentLayout;
    this.descriptionAdsLayout = descriptionAdsLayout;
    this.descriptionTextView = descriptionTextView;
    this.collapsibleView = collapsibleView;
    this.dialogDescriptionTextView = dialogDescriptionTextView;
    this.dialogNextElementContainer = dialogNextElementContainer;
    this.disableAds = disableAds;
    this.divider = divider;
    this.dividerAction = dividerAction;
    this.emptyCommentsPlaceholder = emptyCommentsPlaceholder;
    this.ideaBarView = ideaBarView;
    this.imageContainer = imageContainer;
    this.imageView = imageView;
    this.nameTextView = nameTextView;
    this.nestedScrollView = nestedScrollView;
    this.skeletonContainer = skeletonContainer;
    this.swipeNextElementView = swipeNextElement;
    this.tagTextView = tagTextView;
    this.toolbar = toolbar;
    this.topAppbarLayout = topAppbarLayout;
    this.topView = topView;
    this.userProfileView = userProfileView;
    this.zeroView = zeroView;
  }

  /**
   * Inflates with no parent and without attaching. The root's layout_ attributes are therefore not
   * turned into LayoutParams, and the caller must add the root to a container itself.
   */
  @NonNull
  public static FragmentIdeaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams that fit the
    // parent's type, while the check below decides whether to attach. parent may be null here only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_idea, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the required IDs in a fixed order inside the labeled block. Each step stores the ID in
   * id before the lookup, so a break leaves id on the first missing view. Example: if
   * allCommentsButton is absent, actionbarLayout and adView are found, id is set to
   * R.id.allCommentsButton, and the break fires. The exception then names that ID, even if later
   * views are missing as well.
   */
  @NonNull
  public static FragmentIdeaBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives the break and reaches the
    // error path.
    int id;
    missingId: {
      id = R.id.actionbarLayout;
      ConstraintLayout actionBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.adView;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.allCommentsButton;
      AppCompatTextView allCommentsButton = ViewBindings.findChildViewById(rootView, id);
      if (allCommentsButton == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bCompleteFavorites;
      MaterialButton completeFavoritesButton = ViewBindings.findChildViewById(rootView, id);
      if (completeFavoritesButton == null) {
        break missingId;
      }

      id = R.id.balloonsView;
      BalloonsView balloonsView = ViewBindings.findChildViewById(rootView, id);
      if (balloonsView == null) {
        break missingId;
      }

      id = R.id.bottomAppbarLayout;
      FrameLayout bottomAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppbarLayout == null) {
        break missingId;
      }

      id = R.id.buttonLink;
      MaterialButton buttonLink = ViewBindings.findChildViewById(rootView, id);
      if (buttonLink == null) {
        break missingId;
      }

      id = R.id.buttonNextElementClose;
      AppCompatImageView nextElementCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (nextElementCloseButton == null) {
        break missingId;
      }

      id = R.id.commentsRecyclerView;
      RecyclerView commentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.commentsTitle;
      AppCompatTextView commentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentsTitle == null) {
        break missingId;
      }

      // The root view also serves as the content container.
      FrameLayout content = (FrameLayout) rootView;

      // R.id.content names the CoordinatorLayout child, while content above is the root. The cast
      // above throws a ClassCastException, not the missing-view exception, when the root is not a
      // FrameLayout. It only runs after commentsTitle has been found, so a tree that lacks an
      // earlier ID still reports that ID first.
      id = R.id.content;
      CoordinatorLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.descriptionAdsLayout;
      LinearLayout descriptionAdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionAdsLayout == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.collapsibleView;
      LinearLayout collapsibleView = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleView == null) {
        break missingId;
      }

      id = R.id.dialogDescriptionTextView;
      AppCompatTextView dialogDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.dialogNextElementContainer;
      ConstraintLayout dialogNextElementContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogNextElementContainer == null) {
        break missingId;
      }

      id = R.id.disableAds;
      AppCompatTextView disableAds = ViewBindings.findChildViewById(rootView, id);
      if (disableAds == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerAction;
      View dividerAction = ViewBindings.findChildViewById(rootView, id);
      if (dividerAction == null) {
        break missingId;
      }

      id = R.id.emptyCommentsPlaceholder;
      AppCompatTextView emptyCommentsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (emptyCommentsPlaceholder == null) {
        break missingId;
      }

      id = R.id.idea_bar_view;
      IdeaBarView ideaBarView = ViewBindings.findChildViewById(rootView, id);
      if (ideaBarView == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.refreshView;
      LottieAnimationView refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.skeletonContainer;
      FrameLayout skeletonContainer = ViewBindings.findChildViewById(rootView, id);
      if (skeletonContainer == null) {
        break missingId;
      }

      id = R.id.swipeNextElement;
      SwipeNextElementView swipeNextElement = ViewBindings.findChildViewById(rootView, id);
      if (swipeNextElement == null) {
        break missingId;
      }

      id = R.id.tagTextView;
      AppCompatTextView tagTextView = ViewBindings.findChildViewById(rootView, id);
      if (tagTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topAppbarLayout;
      FrameLayout topAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topAppbarLayout == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.userProfileView;
      UserProfileCardView userProfileView = ViewBindings.findChildViewById(rootView, id);
      if (userProfileView == null) {
        break missingId;
      }

      id = R.id.zeroView;
      ZeroView zeroView = ViewBindings.findChildViewById(rootView, id);
      if (zeroView == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly. rootView is cast
      // again here and is the same object as content.
      return new FragmentIdeaBinding((FrameLayout) rootView, actionBarLayout, adView,
          allCommentsButton, appBar, completeFavoritesButton, balloonsView, bottomAppbarLayout,
          buttonLink, nextElementCloseButton, commentsRecyclerView, commentsTitle, content,
          contentLayout, descriptionAdsLayout, descriptionTextView, dialogDescriptionTextView,
          collapsibleView,
          dialogNextElementContainer, disableAds, divider, dividerAction, emptyCommentsPlaceholder,
          ideaBarView, imageContainer, imageView, nameTextView, nestedScrollView, refreshView,
          skeletonContainer, swipeNextElement, tagTextView, toolbar, topAppbarLayout, topView,
          userProfileView, zeroView);
    }
    // Turns the integer ID into its full resource name (package, type and entry) for the message.
    // Resources throws NotFoundException if it does not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and inflate never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the root with its concrete FrameLayout type, so callers need no cast.
   */
  @Override
  public FrameLayout getRoot() {
    return rootLayout;
  }
}
