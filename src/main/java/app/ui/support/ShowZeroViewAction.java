package app.ui.support;

import ai.treep.app.ui.view.ZeroView;

import android.view.View;

import callbacks.DialogListener;

import lambdas.ArityLambda;

import results.VoidResult;

import runtime.NullChecks;

/**
 * Shows the zero view and its background, and clears the pending show flag. Setting startTime to
 * -1 keeps a later HideZeroViewAction from hiding it.
 */
public final class ShowZeroViewAction extends ArityLambda implements DialogListener {
    public final ZeroView zeroView;

    public ShowZeroViewAction(ZeroView zeroView) {
        super(0);
        this.zeroView = zeroView;
    }

    @Override // callbacks.DialogListener
    public Object invoke() {
        ZeroView zeroView = this.zeroView;
        zeroView.startTime = -1L;
        zeroView.showPending = false;
        zeroView.setVisibility(0);
        View view = this.zeroView.binding.backgroundView;
        NullChecks.requireValue(view, "binding.backgroundView");
        view.setVisibility(0);
        return VoidResult.INSTANCE;
    }
}
