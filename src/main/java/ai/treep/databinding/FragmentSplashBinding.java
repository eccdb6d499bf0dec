/*
 * Gives typed access to the three children of the fragment_splash layout under its
 * ConstraintLayout root. Each inflate overload creates the layout and passes it to bind, which
 * finds the Lottie animation view, the button and the text view by id, casts them and builds the
 * binding. A missing child stops bind with an exception naming that id, so a returned binding
 * never holds a null view.
 */
package ai.treep.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import app.ideas.core.IdeaUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  public final LottieAnimationView logoLottieView;

  @NonNull
  public final MaterialButton tryAgainButton;

  @NonNull
  public final AppCompatTextView userIdTextView;

  private final ConstraintLayout rootView;

  /**
   * Assigns references only; the lookups and null checks belong to bind.
   */
  public FragmentSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull LottieAnimationView logoLottieView,
      @NonNull MaterialButton tryAgainButton, @NonNull AppCompatTextView userIdTextView) {
    this.rootView = rootView;
    this.logoLottieView = logoLottieView;
    this.tryAgainButton = tryAgainButton;
    this.userIdTextView = userIdTextView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that a requested add happens explicitly below; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // Set before each lookup so that a break leaves the failing view's id here for the error
    // message.
    int id;
    missingId: {
      // Cast directly; a root that is not a ConstraintLayout throws ClassCastException before any
      // lookup.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      id = R.id.logoLottieView;
      LottieAnimationView logoLottieView =
          (LottieAnimationView) IdeaUtils.findViewByIdRecursive(rootView, id);
      // The first null lookup ends the block, so views after it are not searched and only that one
      // id is reported.
      if (logoLottieView == null) {
        break missingId;
      }

      id = R.id.tryAgainButton;
      MaterialButton tryAgainButton = (MaterialButton) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      id = R.id.userIdTextView;
      AppCompatTextView userIdTextView =
          (AppCompatTextView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (userIdTextView == null) {
        break missingId;
      }

      return new FragmentSplashBinding((ConstraintLayout) rootView, rootLayout, logoLottieView,
          tryAgainButton, userIdTextView);
    }
    // Resolves the id to its resource name so the exception text names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
