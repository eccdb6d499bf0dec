package ai.treep.app.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

/** Matches the listener given at construction. */
public final class AppActivityLambda1 extends Lambda implements Function1 {
  /**
   * Every invoke call compares its argument against this same reference.
   */
  public final AppActivity.ColorListener listener;

  @Override
  public Object invoke(Object o) {
    // The cast means any argument other than a ColorListener throws ClassCastException.
    AppActivity.ColorListener it = (AppActivity.ColorListener) o;
    Intrinsics.k(it, "it");
    return Intrinsics.f(it, listener);
  }

  public AppActivityLambda1(AppActivity.ColorListener listener) {
    super(1);
    this.listener = listener;
  }
}
