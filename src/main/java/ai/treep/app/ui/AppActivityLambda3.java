package ai.treep.app.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

/** Matches the listener given at construction. */
public final class AppActivityLambda3 extends Lambda implements Function1 {
  /**
   * Every invoke call compares its argument against this same reference.
   */
  public final AppActivity.ThemeListener listener;

  @Override
  public Object invoke(Object o) {
    // The cast means any argument other than a ThemeListener throws ClassCastException.
    AppActivity.ThemeListener it = (AppActivity.ThemeListener) o;
    Intrinsics.k(it, "it");
    return Intrinsics.f(it, listener);
  }

  public AppActivityLambda3(AppActivity.ThemeListener listener) {
    super(1);
    this.listener = listener;
  }
}
