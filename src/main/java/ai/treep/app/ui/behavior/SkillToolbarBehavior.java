/*
 * Fades a toolbar title in as the AppBarLayout it depends on scrolls up, and lays a white
 * foreground of rising opacity over the app bar's top and bottom layouts. One ratio, taken from
 * the top layout's height, drives all of it.
 */
package ai.treep.app.ui.behavior;

import ai.treep.R;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class SkillToolbarBehavior extends CoordinatorLayout.Behavior<LinearLayout> {

  public SkillToolbarBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean d(CoordinatorLayout parent, LinearLayout child, View dependency) {
    return dependency instanceof AppBarLayout;
  }

  @Override
  public boolean g(CoordinatorLayout parent, LinearLayout child, View dependency) {
    int statusBarHeight = parent.findViewById(R.id.topAppbarLayout).getHeight();
    // 1 while the app bar is at the top, 0 once it has moved up by the top bar's height
    float alphaValue = (dependency.getTop() + statusBarHeight) / (float) statusBarHeight;

    AppCompatTextView title = child.findViewById(R.id.toolbarTitleTextView);
    if (title != null) {
      title.setAlpha(1 - alphaValue);
      // A title faded to 0.01 or below is also disabled.
      title.setEnabled(title.getAlpha() > 0.01);
    }

    // white overlay that grows stronger as the app bar collapses
    int alpha = (int) ((1 - alphaValue) * 255);
    // With a ratio of 0.25, (1 - 0.25) * 255 = 191.25, which the int cast truncates to 191.
    int color = Color.argb(alpha, 255, 255, 255);
    // One drawable instance is set as the foreground of both layouts, so they get the same tint.
    ColorDrawable colorDrawable = new ColorDrawable(color);
    ((FrameLayout) dependency.findViewById(R.id.topAppbarLayout)).setForeground(colorDrawable);
    ((FrameLayout) dependency.findViewById(R.id.bottomAppbarLayout)).setForeground(colorDrawable);

    return false;
  }
}
