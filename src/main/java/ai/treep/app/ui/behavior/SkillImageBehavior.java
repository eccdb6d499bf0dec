/*
 * Keeps a view sized to the visible part of the AppBarLayout it depends on, with no fading; d
 * accepts only AppBarLayout dependencies.
 */
package ai.treep.app.ui.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class SkillImageBehavior extends CoordinatorLayout.Behavior<View> {

  public SkillImageBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean d(CoordinatorLayout parent, View child, View dependency) {
    return dependency instanceof AppBarLayout;
  }

  @Override
  public boolean g(CoordinatorLayout parent, View child, View dependency) {
    ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
    // Height plus top is the part still on screen; for example, 400 and -150 give 250.
    layoutParams.height = dependency.getHeight() + dependency.getTop();
    child.setLayoutParams(layoutParams);
    // Sets the bottom edge directly so it lines up before the next layout.
    child.setBottom(dependency.getBottom());
    return false;
  }
}
