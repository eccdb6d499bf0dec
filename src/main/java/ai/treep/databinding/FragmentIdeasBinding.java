/*
 * Binds the fragment_ideas layout, rooted at a ConstraintLayout, to typed fields. inflate produces
 * the view tree and always delegates to bind, which looks up each required ID under the root in a
 * fixed order. The first lookup that returns null breaks out of the labeled block and becomes a
 * NullPointerException naming that ID. Only when all lookups succeed does bind call the
 * constructor, which copies the views into final fields. When the binding is built by bind,
 * getRoot and the public rootLayout field return the same object.
 */
package ai.treep.databinding;

import ai.treep.R;
import ai.treep.app.ui.view.BalloonsView;
import ai.treep.app.ui.view.SwitchActivityView;
import ai.treep.app.ui.view.ZeroView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.yuyakaido.android.cardstackview.CardStackView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentIdeasBinding implements ViewBinding {
  /**
   * Bound from R.id.activitySwitchView and passed in as activitySwitchView; only the field name
   * reverses the word order.
   */
  @NonNull
  public final SwitchActivityView switchActivityView;

  @NonNull
  public final AppCompatImageView backgroundImageView;

  @NonNull
  public final BalloonsView balloonsView;

  @NonNull
  public final FrameLayout cardStackSkeletonView;

  @NonNull
  public final CardStackView cardStackView;

  /**
   * This is the root itself, cast in bind, not a child found by ID. It is the same object as the
   * private rootView that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ZeroView emptyZeroView;

  @NonNull
  public final ZeroView errorZeroView;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final FrameLayout iconLayout;

  @NonNull
  public final AppCompatImageView logoImageView;

  /**
   * backgroundImageView, logoImageView, searchButton and searchClearButton are all
   * AppCompatImageView, so misordered constructor arguments among them still compile.
   */
  @NonNull
  public final AppCompatImageView searchButton;

  @NonNull
  public final AppCompatImageView searchClearButton;

  @NonNull
  public final AppCompatTextView searchTextView;

  private final ConstraintLayout rootView;

  /**
   * Parameters follow bind's lookup order, including badgeGroup between backgroundImageView and
   * balloonsView. constraintLayout is the cast root.
   */
  public FragmentIdeasBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchActivityView activitySwitchView,
      @NonNull AppCompatImageView backgroundImageView,
      @NonNull Group badgeGroup, @NonNull BalloonsView balloonsView,
      @NonNull FrameLayout cardStackSkeletonView, @NonNull CardStackView cardStackView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ZeroView emptyZeroView,
      @NonNull ZeroView errorZeroView, @NonNull FrameLayout headerContainer,
      @NonNull FrameLayout iconLayout, @NonNull AppCompatImageView logoImageView,
      @NonNull AppCompatImageView searchButton, @NonNull AppCompatImageView searchClearButton,
      @NonNull AppCompatTextView searchTextView) {
    this.rootView = rootView;
    this.switchActivityView = activitySwitchView;
    this.backgroundImageView = backgroundImageView;
    this.balloonsView = balloonsView;
    this.cardStackSkeletonView = cardStackSkeletonView;
    this.cardStackView = cardStackView;
    this.rootLayout = constraintLayout;
    this.emptyZeroView = emptyZeroView;
    this.errorZeroView = errorZeroView;
    this.headerContainer = headerContainer;
    this.iconLayout = iconLayout;
    this.logoImageView = logoImageView;
    this.searchButton = searchButton;
    this.searchClearButton = searchClearButton;
    this.searchTextView = searchTextView;
  }

  @NonNull
  public static FragmentIdeasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdeasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's LayoutParams. A true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_ideas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Assigns id before each lookup, so a break leaves it on the first missing ID. Example: with
   * headerContainer absent, the walk finds activitySwitchView through emptyZeroView and
   * errorZeroView, sets id to R.id.headerContainer, and reports that ID.
   */
  @NonNull
  public static FragmentIdeasBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activitySwitchView;
      SwitchActivityView activitySwitchView = ViewBindings.findChildViewById(rootView, id);
      if (activitySwitchView == null) {
        break missingId;
      }

      id = R.id.backgroundImageView;
      AppCompatImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      // A Group is a ConstraintLayout helper that refers to other views by ID. It is looked up
      // like any other child, and if it is missing the bind fails.
      id = R.id.badgeGroup;
      Group badgeGroup = ViewBindings.findChildViewById(rootView, id);
      if (badgeGroup == null) {
        break missingId;
      }

      id = R.id.balloonsView;
      BalloonsView balloonsView = ViewBindings.findChildViewById(rootView, id);
      if (balloonsView == null) {
        break missingId;
      }

      id = R.id.cardStackSkeletonView;
      FrameLayout cardStackSkeletonView = ViewBindings.findChildViewById(rootView, id);
      if (cardStackSkeletonView == null) {
        break missingId;
      }

      id = R.id.cardStackView;
      CardStackView cardStackView = ViewBindings.findChildViewById(rootView, id);
      if (cardStackView == null) {
        break missingId;
      }

      // The cast only runs after cardStackView has been found. A root that is not a
      // ConstraintLayout therefore fails with a ClassCastException only once the earlier IDs
      // exist; an earlier missing ID is reported first.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.emptyZeroView;
      ZeroView emptyZeroView = ViewBindings.findChildViewById(rootView, id);
      if (emptyZeroView == null) {
        break missingId;
      }

      id = R.id.errorZeroView;
      ZeroView errorZeroView = ViewBindings.findChildViewById(rootView, id);
      if (errorZeroView == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.iconLayout;
      FrameLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      AppCompatImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.searchButton;
      AppCompatImageView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.searchClearButton;
      AppCompatImageView searchClearButton = ViewBindings.findChildViewById(rootView, id);
      if (searchClearButton == null) {
        break missingId;
      }

      id = R.id.searchTextView;
      AppCompatTextView searchTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchTextView == null) {
        break missingId;
      }

      return new FragmentIdeasBinding((ConstraintLayout) rootView, activitySwitchView,
          backgroundImageView, badgeGroup, balloonsView, cardStackSkeletonView, cardStackView,
          constraintLayout, emptyZeroView, errorZeroView, headerContainer, iconLayout, logoImageView,
          searchButton, searchClearButton, searchTextView);
    }
    // Resolves the ID to its resource name for the message; throwing here means bind never returns
    // a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the private rootView, which is the same object as rootLayout when the binding is built
   * by bind.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
