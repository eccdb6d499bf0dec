/*
 * Callback that asks the presenter's view to show the plan onboarding when it receives false, and
 * does nothing on true.
 */
package app.main.flow;

import ai.treep.app.presentation.main.MainFlowPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PlanOnboardingAction
extends Lambda implements Function1 {
	public final MainFlowPresenter presenter;
	public PlanOnboardingAction(MainFlowPresenter presenter) {
		super(1);
		this.presenter = presenter;
	}
	/**
	 * There is no explicit null check here; unboxing a null argument throws NullPointerException.
	 */
	public Unit invoke(Boolean isUserOnboarded) {
        if (!isUserOnboarded.booleanValue()) {
            this.presenter.getViewState().loadPlanOnboarding();
        }
        return Unit.INSTANCE;
    }
    public Object invoke(Object obj) {
        return invoke((Boolean)obj);
    }
}
