package ai.treep.app.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

/** Matches the listener given at construction. */
public final class AppActivityLambda2 extends Lambda implements Function1 {
  /**
   * Every invoke call compares its argument against this same reference, fixed at construction.
   */
  public final AppActivity.DrawableBackgroundListener listener;

  @Override
  public Object invoke(Object o) {
    // The cast means any argument other than a DrawableBackgroundListener throws
    // ClassCastException.
    AppActivity.DrawableBackgroundListener it = (AppActivity.DrawableBackgroundListener) o;
    Intrinsics.k(it, "it");
    return Intrinsics.f(it, listener);
  }

  public AppActivityLambda2(AppActivity.DrawableBackgroundListener listener) {
    super(1);
    this.listener = listener;
  }
}
