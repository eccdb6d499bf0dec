/*
 * Inflates the activity layout and looks up five views in it: the achievement notification, the
 * flow container, the snackbar container, the snow view and the confetti view. It fails fast if
 * any of them is absent. Both inflate overloads end in bind, which runs the lookups in a fixed
 * order and builds the binding. Callers then read the public view fields. The layout root must be
 * a WindowInsetsFrameLayout, because bind casts it to that class.
 */
package ai.treep.app.databinding;

import ai.treep.R;
import ai.treep.app.core.ui.view.WindowInsetsFrameLayout;
import ai.treep.app.ui.view.AchievementNotificationView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.jetradarmobile.snowfall.SnowfallView;

import nl.dionsegijn.konfetti.KonfettiView;

public final class ActivityBinding implements ViewBinding {
  /**
   * These fields are final and set once in the constructor, so a binding stays tied to the view
   * tree it was built from.
   */
  @NonNull public final AchievementNotificationView achievementNotificationView;
  @NonNull public final WindowInsetsFrameLayout rootLayout;
  @NonNull public final CoordinatorLayout snackbarContainer;
  @NonNull public final SnowfallView snowView;
  @NonNull public final KonfettiView konfettiView;

  public ActivityBinding(@NonNull WindowInsetsFrameLayout rootView,
      @NonNull AchievementNotificationView achievementNotificationView,
      @NonNull WindowInsetsFrameLayout flowContainer,
      @NonNull WindowInsetsFrameLayout rootLayout,
      @NonNull CoordinatorLayout snackbarContainer,
      @NonNull SnowfallView snowView,
      @NonNull KonfettiView konfettiView) {
    this.achievementNotificationView = achievementNotificationView;
    this.rootLayout = rootLayout;
    this.snackbarContainer = snackbarContainer;
    this.snowView = snowView;
    this.konfettiView = konfettiView;
  }

  // rootLayout is the inflated root view itself
  @Override
  @NonNull
  public WindowInsetsFrameLayout getRoot() {
    return rootLayout;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no parent layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only for layout params and returns the
    // layout root rather than the parent. Attaching is done explicitly below, which keeps bind
    // working on the right view.
    View root = inflater.inflate(R.layout.activity, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress. When a break leaves the labeled block, the code
    // after it can name exactly which view was missing.
    int id;
    // Each null lookup breaks out at once, so only the first missing ID in this order is reported:
    // achievement notification, flow container, snackbar, snow, confetti.
    missingId: {
      id = R.id.achievementNotificationView;
      AchievementNotificationView achievementNotificationView = rootView.findViewById(id);
      if (achievementNotificationView == null) {
        break missingId;
      }

      id = R.id.flowContainer;
      WindowInsetsFrameLayout flowContainer = rootView.findViewById(id);
      if (flowContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view error, if the layout root is of
      // another class.
      WindowInsetsFrameLayout rootLayout = (WindowInsetsFrameLayout) rootView;

      id = R.id.snackbarContainer;
      CoordinatorLayout snackbarContainer = rootView.findViewById(id);
      if (snackbarContainer == null) {
        break missingId;
      }

      id = R.id.snowView;
      SnowfallView snowView = rootView.findViewById(id);
      if (snowView == null) {
        break missingId;
      }

      id = R.id.viewKonfetti;
      KonfettiView konfettiView = rootView.findViewById(id);
      if (konfettiView == null) {
        break missingId;
      }

      return new ActivityBinding((WindowInsetsFrameLayout) rootView, achievementNotificationView,
          flowContainer, rootLayout, snackbarContainer, snowView, konfettiView);
    }
    // getResourceName turns the numeric ID into its package:type/entry form. For example, a
    // missing flow container is reported by its id/flowContainer name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
