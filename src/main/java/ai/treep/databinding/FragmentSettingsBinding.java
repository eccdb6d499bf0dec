/*
 * Binds the settings screen layout to typed view references. inflate builds the view tree from
 * R.layout.fragment_settings and hands its root to bind. bind looks up each required child by ID
 * in a fixed order and stops at the first one that is absent; if all are found, it passes them to
 * the constructor. The resulting object holds final references to those views and to the root, so
 * callers reach them without further lookups.
 */
package ai.treep.databinding;

import ai.treep.R;
import ai.treep.app.ui.view.ToolbarView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

import app.ideas.core.IdeaUtils;

/**
 * An instance is created by bind for one inflated tree. Its fields are final and never reassigned,
 * so a newly inflated tree needs a new binding.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout aboutContainer;

  @NonNull
  public final AppCompatImageView aboutImage;

  @NonNull
  public final AppCompatTextView aboutTitle;

  @NonNull
  public final LinearLayout accountContainer;

  @NonNull
  public final AppCompatTextView accountTitle;

  /**
   * Holds the same LinearLayout that was passed to bind, which is also what getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton deleteAccountButton;

  @NonNull
  public final LinearLayout deleteAccountContainer;

  @NonNull
  public final LinearLayout languageContainer;

  @NonNull
  public final RecyclerView languageRecyclerView;

  @NonNull
  public final AppCompatTextView languageTitleTextView;

  @NonNull
  public final MaterialButton logoutAccountButton;

  @NonNull
  public final LinearLayout notificationsSettingsContainer;

  @NonNull
  public final AppCompatImageView notificationsSettingsImage;

  @NonNull
  public final AppCompatTextView notificationsSettingsTitle;

  @NonNull
  public final LinearLayout themeSettingsContainer;

  @NonNull
  public final AppCompatImageView themeSettingsImage;

  @NonNull
  public final AppCompatTextView themeSettingsTitle;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final AppCompatTextView userIdTextView;

  /**
   * Takes the root twice, as rootView and rootView_, and stores only rootView_. bind passes the
   * same cast root for both, so the stored value is unchanged either way.
   */
  public FragmentSettingsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aboutContainer,
      @NonNull AppCompatImageView aboutImage, @NonNull AppCompatTextView aboutTitle,
      @NonNull LinearLayout accountContainer, @NonNull AppCompatTextView accountTitle,
      @NonNull LinearLayout rootView_, @NonNull MaterialButton deleteAccountButton,
      @NonNull LinearLayout deleteAccountContainer, @NonNull LinearLayout languageContainer,
      @NonNull RecyclerView languageRecyclerView, @NonNull AppCompatTextView languageTitleTextView,
      @NonNull MaterialButton logoutAccountButton,
      @NonNull LinearLayout notificationsSettingsContainer,
      @NonNull AppCompatImageView notificationsSettingsImage,
      @NonNull AppCompatTextView notificationsSettingsTitle,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout themeSettingsContainer,
      @NonNull AppCompatImageView themeSettingsImage,
      @NonNull AppCompatTextView themeSettingsTitle, @NonNull ToolbarView toolbar,
      @NonNull AppCompatTextView userIdTextView) {
    this.aboutContainer = aboutContainer;
    this.aboutImage = aboutImage;
    this.aboutTitle = aboutTitle;
    this.accountContainer = accountContainer;
    this.accountTitle = accountTitle;
    // The root field is filled from rootView_, not from the first parameter.
    this.rootView = rootView_;
    this.deleteAccountButton = deleteAccountButton;
    this.deleteAccountContainer = deleteAccountContainer;
    this.languageContainer = languageContainer;
    this.languageRecyclerView = languageRecyclerView;
    this.languageTitleTextView = languageTitleTextView;
    this.logoutAccountButton = logoutAccountButton;
    this.notificationsSettingsContainer = notificationsSettingsContainer;
    this.notificationsSettingsImage = notificationsSettingsImage;
    this.notificationsSettingsTitle = notificationsSettingsTitle;
    this.themeSettingsContainer = themeSettingsContainer;
    this.themeSettingsImage = themeSettingsImage;
    this.themeSettingsTitle = themeSettingsTitle;
    this.toolbar = toolbar;
    this.userIdTextView = userIdTextView;
  }

  /**
   * Inflates with no parent, so the new view is left unattached and its root layout params are not
   * resolved against any container.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterward. That way the view
    // handed to bind is the layout's own root rather than the parent, which LayoutInflater returns
    // when attaching during inflation.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // parent must be non-null whenever attachToParent is true; otherwise addView is called on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout containing every required ID. A missing view produces a
   * NullPointerException naming that ID, while a view of the wrong class fails its cast with
   * ClassCastException.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, so after a break it names the view that was not found.
    int id;
    // Each lookup that returns null breaks out of this labeled block, which skips the constructor
    // call and falls through to the error below. Lookups run in this order, so only the first
    // absent view is reported even if several are missing.
    missingId: {
      id = R.id.aboutContainer;
      // A view that is found but is not a LinearLayout fails this cast with ClassCastException
      // rather than the missing-ID error.
      LinearLayout aboutContainer = (LinearLayout) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (aboutContainer == null) {
        break missingId;
      }

      id = R.id.aboutImage;
      AppCompatImageView aboutImage = (AppCompatImageView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (aboutImage == null) {
        break missingId;
      }

      id = R.id.aboutTitle;
      AppCompatTextView aboutTitle = (AppCompatTextView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (aboutTitle == null) {
        break missingId;
      }

      id = R.id.accountContainer;
      LinearLayout accountContainer = (LinearLayout) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (accountContainer == null) {
        break missingId;
      }

      id = R.id.accountTitle;
      AppCompatTextView accountTitle = (AppCompatTextView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (accountTitle == null) {
        break missingId;
      }

      // This cast needs no lookup because the root is itself the view being bound. A root that is
      // not a LinearLayout throws ClassCastException here, after the first five lookups have
      // already succeeded.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.deleteAccountButton;
      MaterialButton deleteAccountButton = (MaterialButton) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (deleteAccountButton == null) {
        break missingId;
      }

      id = R.id.deleteAccountContainer;
      LinearLayout deleteAccountContainer = (LinearLayout) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (deleteAccountContainer == null) {
        break missingId;
      }

      id = R.id.languageContainer;
      LinearLayout languageContainer = (LinearLayout) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (languageContainer == null) {
        break missingId;
      }

      id = R.id.languageRecyclerView;
      RecyclerView languageRecyclerView = (RecyclerView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (languageRecyclerView == null) {
        break missingId;
      }

      id = R.id.languageTitleTextView;
      AppCompatTextView languageTitleTextView = (AppCompatTextView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (languageTitleTextView == null) {
        break missingId;
      }

      id = R.id.logoutAccountButton;
      MaterialButton logoutAccountButton = (MaterialButton) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (logoutAccountButton == null) {
        break missingId;
      }

      id = R.id.notificationsSettingsContainer;
      LinearLayout notificationsSettingsContainer = (LinearLayout) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (notificationsSettingsContainer == null) {
        break missingId;
      }

      id = R.id.notificationsSettingsImage;
      AppCompatImageView notificationsSettingsImage = (AppCompatImageView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (notificationsSettingsImage == null) {
        break missingId;
      }

      id = R.id.notificationsSettingsTitle;
      AppCompatTextView notificationsSettingsTitle = (AppCompatTextView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (notificationsSettingsTitle == null) {
        break missingId;
      }

      // bind fails if scrollView is missing, even though the binding keeps no field for it.
      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.themeSettingsContainer;
      LinearLayout themeSettingsContainer = (LinearLayout) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (themeSettingsContainer == null) {
        break missingId;
      }

      id = R.id.themeSettingsImage;
      AppCompatImageView themeSettingsImage = (AppCompatImageView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (themeSettingsImage == null) {
        break missingId;
      }

      id = R.id.themeSettingsTitle;
      AppCompatTextView themeSettingsTitle = (AppCompatTextView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (themeSettingsTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = (ToolbarView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.userIdTextView;
      AppCompatTextView userIdTextView = (AppCompatTextView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (userIdTextView == null) {
        break missingId;
      }

      // The first argument and rootView_ are the same cast root view.
      return new FragmentSettingsBinding((LinearLayout) rootView, aboutContainer, aboutImage,
          aboutTitle, accountContainer, accountTitle, rootView_, deleteAccountButton,
          deleteAccountContainer, languageContainer, languageRecyclerView, languageTitleTextView,
          logoutAccountButton, notificationsSettingsContainer, notificationsSettingsImage,
          notificationsSettingsTitle, scrollView, themeSettingsContainer, themeSettingsImage,
          themeSettingsTitle, toolbar, userIdTextView);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name; for example, a missing userIdTextView gives a message ending in id/userIdTextView.
    // That makes the failing view identifiable in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the stored root, which is the view that was passed to bind.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
