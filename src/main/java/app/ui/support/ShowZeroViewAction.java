/*
 * Callback that shows a ZeroView and returns Unit. It resets startTime, clears showPending, and
 * makes both the view and its binding's background view visible.
 */
package app.ui.support;

import ai.treep.app.ui.view.ZeroView;

import android.view.View;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class ShowZeroViewAction extends Lambda implements Function0 {
    public final ZeroView zeroView;

    public ShowZeroViewAction(ZeroView zeroView) {
        super(0);
        this.zeroView = zeroView;
    }

    @Override // callbacks.DialogListener
    public Object invoke() {
        ZeroView zeroView = this.zeroView;
        // While startTime stays at -1, HideZeroViewAction clears its pending flag but does not
        // hide the view.
        zeroView.startTime = -1L;
        zeroView.showPending = false;
        // 0 is View.VISIBLE.
        zeroView.setVisibility(0);
        View view = this.zeroView.binding.backgroundView;
        Intrinsics.checkNotNullExpressionValue(view, "binding.backgroundView");
        view.setVisibility(0);
        return Unit.INSTANCE;
    }
}
