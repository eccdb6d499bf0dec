/*
 * Callback on a Boolean result that asks the presenter's view to show the favorites onboarding
 * only when the value is false, passing the screen fractions and delay fixed at construction.
 */
package app.main.flow;

import ai.treep.app.presentation.main.MainFlowPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class FavoriteOnboardingAction
extends Lambda implements Function1 {
	public final float fractionX;
	public final float fractionY;
	public final MainFlowPresenter presenter;

	public final long delayMillis;
	public FavoriteOnboardingAction(MainFlowPresenter presenter, float fractionX, float fractionY, long delayMillis) {
		super(1);
		this.presenter = presenter;
		this.fractionX = fractionX;
		this.fractionY = fractionY;
		this.delayMillis = delayMillis;
	}
	/**
	 * A false shouldShowShared triggers the onboarding and true does nothing. The boxed overload
	 * below unboxes, so a null argument throws NullPointerException.
	 */
	public Unit invoke(boolean shouldShowShared) {
		if (!shouldShowShared) {
			this.presenter.getViewState().loadFavoriteOnboarding(fractionX, fractionY, delayMillis);
		}
		return Unit.INSTANCE;
	}
	@Override
	public Object invoke(Object obj) {
		return invoke(((Boolean) obj).booleanValue());
	}
}
