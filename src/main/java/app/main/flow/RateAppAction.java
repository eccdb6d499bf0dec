/*
 * Callback that shows the rate-app prompt through the presenter's view state when it receives
 * true.
 */
package app.main.flow;

import ai.treep.app.presentation.main.MainFlowPresenter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class RateAppAction
extends Lambda implements Function1 {
	public final MainFlowPresenter presenter;
	public RateAppAction(MainFlowPresenter presenter) {
		super(1);
		this.presenter = presenter;
	}
	public Unit invoke(Boolean it) {
		// A null value fails this check with an exception before unboxing, while false returns
		// Unit without touching the view.
		Intrinsics.checkNotNullExpressionValue(it, "it");
        boolean shouldShowRateApp = it;
		if (shouldShowRateApp) {
			this.presenter.getViewState().showRateApp();
		}
		return Unit.INSTANCE;
	}
	public Object invoke(Object obj) {
		return invoke((Boolean)obj);
	}
}
