/*
 * Callback that completes a pending hide of a ZeroView and returns Unit. It always clears
 * hidePending, then hides both the view and its binding's background view, but only when startTime
 * is above zero.
 */
package app.ui.support;

import ai.treep.app.ui.view.ZeroView;

import android.view.View;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class HideZeroViewAction extends Lambda implements Function0 {
    public final ZeroView zeroView;

    public HideZeroViewAction(ZeroView zeroView) {
        super(0);
        this.zeroView = zeroView;
    }

    @Override // callbacks.DialogListener
    public Object invoke() {
        ZeroView zeroView = this.zeroView;
        zeroView.hidePending = false;
        // A startTime of zero or less, such as the -1 that ShowZeroViewAction sets, leaves both
        // views as they are.
        if (zeroView.startTime > 0L) {
            // 8 is View.GONE, so the view also stops taking layout space.
            zeroView.setVisibility(8);
            View view = this.zeroView.binding.backgroundView;
            Intrinsics.checkNotNullExpressionValue(view, "binding.backgroundView");
            view.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
