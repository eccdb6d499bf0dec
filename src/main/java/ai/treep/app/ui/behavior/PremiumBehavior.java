/*
 * A CoordinatorLayout behavior that moves a premium view along with an AppBarLayout sibling as the
 * bar scrolls. The view keeps its vertical place against the bar's lower edge and slides out to
 * the right while the bar collapses. The same fade fraction also shrinks the top padding of
 * nestedScrollView, so that content rises in step. onDependentViewChanged does this work whenever
 * any AppBarLayout dependency moves.
 */
package ai.treep.app.ui.behavior;

import ai.treep.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;

import f4.h_2;

import z6.g_2;

public final class PremiumBehavior extends CoordinatorLayout.Behavior<View> {
  @Override
  public boolean onDependentViewChanged(CoordinatorLayout parent, View child,
      View dependency) {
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
    ViewGroup bottomAppbarLayout = (ViewGroup)parent.findViewById(R.id.bottomAppbarLayout);
    // The child sits at the bar's bottom edge, raised by the height of bottomAppbarLayout, or by
    // nothing if that view is absent.
    child.setY((float)dependency.getBottom() - (bottomAppbarLayout != null ? bottomAppbarLayout.getHeight() : 0));
    ViewGroup.LayoutParams lParams = child.getLayoutParams();
    // The starting x is what h_2.c returns for margin layout params; other layout params give 0.
    float l = lParams instanceof ViewGroup.MarginLayoutParams ? (float)h_2.c((ViewGroup.MarginLayoutParams)lParams) : 0.0F;
    // The view slides right in proportion to how far the bar has scrolled. For example, with alpha
    // 0.75 and a parent 1000 px wide, it moves 250 px past its start.
    child.setX(l + (float)parent.getWidth() * (1.0F - alpha));
    int premiumContainerPadding = parent.getContext().getResources().getDimensionPixelSize(R.dimen.premium_container_padding);
    NestedScrollView nestedScrollView = (NestedScrollView)parent.findViewById(R.id.nestedScrollView);
    // The top padding scales from the full premium_container_padding down to 0. For example, 80 px
    // at alpha 0.5 gives 40 px. The layout must contain nestedScrollView, because the lookup
    // result is used without a null check.
    nestedScrollView.setPadding(nestedScrollView.getPaddingLeft(), (int)((float)premiumContainerPadding * alpha), nestedScrollView.getPaddingRight(), nestedScrollView.getPaddingBottom());
    return false;
  }

  public PremiumBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
    g_2.k(context, "context");
    g_2.k(attrs, "attrs");
  }

  @Override
  public boolean layoutDependsOn(CoordinatorLayout parent, View child, View view) {
    g_2.k(parent, "parent");
    g_2.k(child, "child");
    return view instanceof AppBarLayout;
  }
}
