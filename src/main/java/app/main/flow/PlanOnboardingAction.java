package app.main.flow;

import ai.treep.app.presentation.main.MainFlowPresenter;

import kotlin.Unit;

import functions.Callback1;

import runtime.Lambda;

public final class PlanOnboardingAction
extends Lambda implements Callback1 {
	public final MainFlowPresenter presenter;
	public PlanOnboardingAction(MainFlowPresenter presenter) {
		super(1);
		this.presenter = presenter;
	}
	/**
	 * Loads the plan onboarding only for users not yet onboarded; a null flag throws
	 * NullPointerException while unboxing.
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
