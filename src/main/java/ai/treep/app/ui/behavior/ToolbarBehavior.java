/*
 * A CoordinatorLayout behavior for ToolbarView that cross-fades its title against an app bar while
 * an AppBarLayout sibling scrolls. Each time the bar moves, onDependentViewChanged computes a
 * fraction from the bar's position. The title gets the inverse of that fraction, and the appbar
 * view inside the dependency gets the fraction itself.
 */
package ai.treep.app.ui.behavior;

import ai.treep.R;
import ai.treep.app.ui.view.ToolbarView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import z6.g_2;

public final class ToolbarBehavior extends CoordinatorLayout.Behavior<ToolbarView> {
  @Override
  public boolean layoutDependsOn(CoordinatorLayout parent, ToolbarView child,
      View view) {
    g_2.k(parent, "parent");
    g_2.k(child, "child");
    // Every AppBarLayout sibling is a dependency, so scrolling it drives this behavior.
    return view instanceof AppBarLayout;
  }

  @Override
  public boolean onDependentViewChanged(CoordinatorLayout parent,
      ToolbarView child, View dependency) {
    g_2.k(dependency, "dependency");
    ViewGroup topAppbarLayout = (ViewGroup)parent.findViewById(R.id.topAppbarLayout);
    int top;
    if (topAppbarLayout != null) {
      top = topAppbarLayout.getHeight();
    } else {
      top = 0;
    }

    // 1 while the app bar is fully shown, falling towards 0 as it scrolls away
    float alpha = (float)(top + dependency.getTop()) / (float)top;
    AppCompatTextView titleLabel = child.getTitleLabel();
    // The title fades in as the bar fades out. For example, alpha 0.75 gives the title an opacity
    // of 0.25.
    titleLabel.setAlpha(1.0F - alpha);
    // Values 4 and 0 are View.INVISIBLE and View.VISIBLE, so the title stops drawing only when it
    // is fully transparent, that is, while the bar is fully shown.
    titleLabel.setVisibility((double)titleLabel.getAlpha() == (double)0.0F ? 4 : 0);
    // The appbar view is searched inside the dependency rather than in the parent, and it is
    // skipped if it is missing.
    AppBarLayout appbar = (AppBarLayout)dependency.findViewById(R.id.appbar);
    if (appbar != null) {
      appbar.setAlpha(alpha);
    }

    // Returning true tells CoordinatorLayout that this child changed on this pass.
    return true;
  }

  public ToolbarBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
    g_2.k(context, "context");
    g_2.k(attrs, "attrs");
  }
}
