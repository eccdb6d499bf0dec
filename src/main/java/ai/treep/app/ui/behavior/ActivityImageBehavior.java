/*
 * Keeps a view matched to the AppBarLayout it depends on: d accepts only AppBarLayout
 * dependencies, and g resizes the view to the app bar's visible height and fades it by a ratio
 * based on the height of the topAppbarLayout view.
 */
package ai.treep.app.ui.behavior;

import ai.treep.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityImageBehavior extends CoordinatorLayout.Behavior<View> {

  public ActivityImageBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean d(CoordinatorLayout parent, View child, View dependency) {
    return dependency instanceof AppBarLayout;
  }

  @Override
  public boolean g(CoordinatorLayout parent, View child, View dependency) {
    int statusBarHeight = parent.findViewById(R.id.topAppbarLayout).getHeight();
    // 1 while the app bar is at the top, 0 once it has moved up by the top bar's height
    float alphaValue = (dependency.getTop() + statusBarHeight) / (float) statusBarHeight;

    ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
    // This is the visible height of the app bar; for example, a height of 300 and a top of -120
    // give 180.
    layoutParams.height = dependency.getHeight() + dependency.getTop();
    child.setLayoutParams(layoutParams);
    // Moves the bottom edge now, since the new height only applies on the next layout.
    child.setBottom(dependency.getBottom());
    child.setAlpha(alphaValue);

    return false;
  }
}
