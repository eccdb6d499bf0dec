/*
 * Holds direct references to the views of the profile screen so callers can reach them without
 * repeated id lookups. Both inflate methods build the view tree from R.layout.fragment_profile and
 * pass its root to bind. bind finds each required child by id and fails on the first one that is
 * absent; otherwise it hands the results to the constructor. Every reference is fixed once bind
 * succeeds, and getRoot and rootLayout return the same LinearLayout. The app bar and the motion
 * layout must exist for bind to succeed, but no field keeps them.
 */
package ai.treep.databinding;

import ai.treep.R;
import ai.treep.app.ui.view.ToolbarView;
import ai.treep.app.ui.view.UserProfileView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Immutable after construction: every field is final and is set once in the constructor.
 */
public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout actionBarLayout;

  @NonNull
  public final MaterialButton authPlaceHolderButton;

  @NonNull
  public final Carousel carousel;

  /**
   * Same object as rootView, because bind passes the root LinearLayout for both arguments.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ConstraintLayout containerPlaceholder;

  @NonNull
  public final CoordinatorLayout content;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerTab;

  @NonNull
  public final View motionShadow;

  @NonNull
  public final MaterialButton refreshButton;

  @NonNull
  public final FrameLayout skeletonContainer;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final AppCompatTextView textView0;

  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final AppCompatTextView textView4;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final UserProfileView usernameContainer;

  @NonNull
  public final UserProfileView usernameContainerPlaceholder;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private and reachable only through getRoot, unlike the public view fields.
   */
  private final LinearLayout rootView;

  /**
   * Stores the given views without checking them; appbar and motionLayout are accepted but not
   * stored. Many parameters share a type, so a swapped argument would still compile. The argument
   * order in bind must match this list exactly.
   */
  public FragmentProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout actionBarLayout, @NonNull AppBarLayout appbar,
      @NonNull MaterialButton authPlaceHolderButton, @NonNull Carousel carousel,
      @NonNull LinearLayout linearLayout, @NonNull ConstraintLayout containerPlaceholder,
      @NonNull CoordinatorLayout content, @NonNull View divider, @NonNull View dividerTab,
      @NonNull MotionLayout motionLayout, @NonNull View motionShadow,
      @NonNull MaterialButton refreshButton, @NonNull FrameLayout skeletonContainer,
      @NonNull TabLayout tabs, @NonNull AppCompatTextView textView0,
      @NonNull AppCompatTextView textView1, @NonNull AppCompatTextView textView2,
      @NonNull AppCompatTextView textView3, @NonNull AppCompatTextView textView4,
      @NonNull ToolbarView toolbar, @NonNull UserProfileView usernameContainer,
      @NonNull UserProfileView usernameContainerPlaceholder, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.authPlaceHolderButton = authPlaceHolderButton;
    this.carousel = carousel;
    this.rootLayout = linearLayout;
    this.containerPlaceholder = containerPlaceholder;
    this.content = content;
    this.divider = divider;
    this.dividerTab = dividerTab;
    this.motionShadow = motionShadow;
    this.refreshButton = refreshButton;
    this.skeletonContainer = skeletonContainer;
    this.tabs = tabs;
    this.textView0 = textView0;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.toolbar = toolbar;
    this.usernameContainer = usernameContainer;
    this.usernameContainerPlaceholder = usernameContainerPlaceholder;
    this.viewPager = viewPager;
  }

  /**
   * Looks up each required view under rootView in a fixed order and writes the id into id before
   * each lookup. When a lookup returns null, the error path after the labelled block can then name
   * that id in the exception. A view of the wrong type throws ClassCastException instead. Example:
   * if carousel is absent, id holds R.id.carousel when the break fires, and the message ends with
   * that resource name.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    // A break here skips the return and falls through to the error path. The block can end
    // normally only by returning a binding.
    missingId: {
      id = R.id.actionBarLayout;
      ConstraintLayout actionBarLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.actionBarLayout);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.authPlaceHolderButton;
      MaterialButton authPlaceHolderButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.authPlaceHolderButton);
      if (authPlaceHolderButton == null) {
        break missingId;
      }

      id = R.id.carousel;
      Carousel carousel = (Carousel) ViewBindings.findChildViewById(rootView, R.id.carousel);
      if (carousel == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a LinearLayout throws
      // ClassCastException here, not the missing-view exception.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.containerPlaceholder;
      ConstraintLayout containerPlaceholder = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.containerPlaceholder);
      if (containerPlaceholder == null) {
        break missingId;
      }

      id = R.id.content;
      CoordinatorLayout content = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerTab;
      View dividerTab = ViewBindings.findChildViewById(rootView, R.id.dividerTab);
      if (dividerTab == null) {
        break missingId;
      }

      id = R.id.motionLayout;
      MotionLayout motionLayout = (MotionLayout) ViewBindings.findChildViewById(rootView, R.id.motionLayout);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.motionShadow;
      View motionShadow = ViewBindings.findChildViewById(rootView, R.id.motionShadow);
      if (motionShadow == null) {
        break missingId;
      }

      id = R.id.refreshButton;
      MaterialButton refreshButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.refreshButton);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.skeletonContainer;
      FrameLayout skeletonContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.skeletonContainer);
      if (skeletonContainer == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tabs);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.textView0;
      AppCompatTextView textView0 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.textView0);
      if (textView0 == null) {
        break missingId;
      }

      id = R.id.textView1;
      AppCompatTextView textView1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.textView1);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      AppCompatTextView textView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.textView2);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      AppCompatTextView textView3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.textView3);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      AppCompatTextView textView4 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.textView4);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = (ToolbarView) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.usernameContainer;
      UserProfileView usernameContainer = (UserProfileView) ViewBindings.findChildViewById(rootView, R.id.usernameContainer);
      if (usernameContainer == null) {
        break missingId;
      }

      id = R.id.usernameContainerPlaceholder;
      UserProfileView usernameContainerPlaceholder = (UserProfileView) ViewBindings.findChildViewById(rootView, R.id.usernameContainerPlaceholder);
      if (usernameContainerPlaceholder == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // linearLayout is passed twice, filling both rootView and rootLayout.
      return new FragmentProfileBinding(linearLayout, actionBarLayout, appbar,
          authPlaceHolderButton, carousel, linearLayout, containerPlaceholder, content, divider,
          dividerTab, motionLayout, motionShadow, refreshButton, skeletonContainer, tabs, textView0,
          textView1, textView2, textView3, textView4, toolbar, usernameContainer,
          usernameContainerPlaceholder, viewPager);
    }
    // Reached only after a break; getResourceName turns the numeric id left in id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Passes a null parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout root and not
    // the parent. A non-null parent still supplies layout params, and attaching is then done by
    // hand.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Narrows the View return type of ViewBinding to the LinearLayout that bind received as its
   * root.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
