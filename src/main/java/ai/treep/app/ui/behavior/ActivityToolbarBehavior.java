/*
 * Cross-fades a toolbar against the AppBarLayout it depends on: as the app bar scrolls up, the
 * toolbar's title fades in while the app bar's top layout fades out. One ratio, taken from the top
 * layout's height, drives both.
 */
package ai.treep.app.ui.behavior;

import ai.treep.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import core.shared.app.base.view.ViewExt;
import core.shared.app.ui.behavior.ViewCallback;

public final class ActivityToolbarBehavior extends CoordinatorLayout.Behavior<LinearLayout> {

  public ActivityToolbarBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean d(CoordinatorLayout parent, LinearLayout child, View dependency) {
    return dependency instanceof AppBarLayout;
  }

  @Override
  public boolean g(CoordinatorLayout parent, LinearLayout child, View dependency) {
    // With a height of 200, an app bar top of -50 gives a ratio of 0.75, so the title gets alpha
    // 0.25.
    int statusBarHeight = parent.findViewById(R.id.topAppbarLayout).getHeight();
    // 1 while the app bar is at the top, 0 once it has moved up by the top bar's height
    float alphaValue = (dependency.getTop() + statusBarHeight) / (float) statusBarHeight;

    AppCompatTextView title = child.findViewById(R.id.toolbarTitleTextView);
    if (title != null) {
      title.setAlpha(1 - alphaValue);
      ViewExt.Visibility.INSTANCE.showIf(
          title, 4, new ViewCallback(title));
    }

    // This layout is looked up inside the app bar itself, not the parent; when it is absent, only
    // the title changes.
    FrameLayout layoutView = dependency.findViewById(R.id.topAppbarLayout);
    if (layoutView != null) {
      layoutView.setAlpha(alphaValue);
    }

    return false;
  }
}
