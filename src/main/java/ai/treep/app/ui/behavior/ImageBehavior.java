/*
 * A CoordinatorLayout behavior that keeps a child view glued to the bottom edge of an AppBarLayout
 * sibling and fades it out as the bar scrolls. layoutDependsOn registers every AppBarLayout as a
 * dependency, so the layout calls onDependentViewChanged each time that bar moves.
 */
package ai.treep.app.ui.behavior;

import ai.treep.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import z6.g_2;

public final class ImageBehavior extends CoordinatorLayout.Behavior<View> {
  @Override
  public boolean layoutDependsOn(CoordinatorLayout parent, View child,
      View view) {
    g_2.k(parent, "parent");
    g_2.k(child, "child");
    // Any AppBarLayout sibling counts, so this child reacts to all of them.
    return view instanceof AppBarLayout;
  }

  @Override
  public boolean onDependentViewChanged(CoordinatorLayout parent, View child,
      View dependency) {
    g_2.k(dependency, "dependency");
    // The fade is measured against the height of topAppbarLayout, looked up anew on every change.
    ViewGroup topAppbarLayout = (ViewGroup)parent.findViewById(R.id.topAppbarLayout);
    int top;
    if (topAppbarLayout != null) {
      top = topAppbarLayout.getHeight();
    } else {
      top = 0;
    }

    // 1 while the app bar is fully shown, falling towards 0 as it scrolls away
    float alpha = (float)(top + dependency.getTop()) / (float)top;
    ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
    int dependencyHeight = dependency.getHeight();
    // The dependency's top plus its height is its bottom edge, so the child stretches from y 0
    // down to the bar. For example, with the bar scrolled to top -100 and height 300, the child
    // becomes 200 high.
    layoutParams.height = dependency.getTop() + dependencyHeight;
    child.setLayoutParams(layoutParams);
    // The bottom is set directly as well, so the new edge shows before the next layout pass
    // applies the height.
    child.setBottom(dependency.getBottom());
    child.setAlpha(alpha);
    return false;
  }

  public ImageBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
    g_2.k(context, "context");
    g_2.k(attrs, "attrs");
  }
}
