/*
 * A one-argument function object over AppActivity.ColorListener. It keeps the listener given at
 * construction, and on invoke it casts its argument and hands both to g_2.f, returning that
 * result.
 */
package ai.treep.app.ui;

import sl.l_2;

import tl.m_2;

import z6.g_2;

/** Matches the listener given at construction. */
public final class AppActivityLambda1 extends m_2 implements l_2 {
  public final AppActivity.ColorListener listener;

  @Override
  public Object invoke(Object o) {
    // The cast throws ClassCastException if invoke is given anything but a ColorListener.
    AppActivity.ColorListener it = (AppActivity.ColorListener) o;
    g_2.k(it, "it");
    return g_2.f(it, listener);
  }

  public AppActivityLambda1(AppActivity.ColorListener listener) {
    super(1);
    this.listener = listener;
  }
}
