/*
 * A one-argument function object over AppActivity.ThemeListener. It holds the listener given at
 * construction, and invoke casts its argument and returns g_2.f applied to it and that listener.
 */
package ai.treep.app.ui;

import sl.l_2;

import tl.m_2;

import z6.g_2;

/** Matches the listener given at construction. */
public final class AppActivityLambda3 extends m_2 implements l_2 {
  public final AppActivity.ThemeListener listener;

  @Override
  public Object invoke(Object o) {
    // A non-ThemeListener argument makes this cast throw ClassCastException.
    AppActivity.ThemeListener it = (AppActivity.ThemeListener) o;
    g_2.k(it, "it");
    return g_2.f(it, listener);
  }

  public AppActivityLambda3(AppActivity.ThemeListener listener) {
    super(1);
    this.listener = listener;
  }
}
