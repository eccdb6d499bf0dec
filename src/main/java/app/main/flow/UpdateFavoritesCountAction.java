/*
 * Callback that forwards an Integer favorites count to the presenter's view state through
 * updateActiveFavoritesNumber.
 */
package app.main.flow;

import ai.treep.app.presentation.main.MainFlowPresenter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class UpdateFavoritesCountAction
extends Lambda implements Function1 {
	public final MainFlowPresenter presenter;
	public UpdateFavoritesCountAction(MainFlowPresenter presenter) {
		super(1);
		this.presenter = presenter;
	}
	public Unit invoke(Integer it) {
		// The view state is fetched before the null check, so a null count fails after
		// getViewState runs but before any view call; a count of 0 is passed on unchanged.
		MainFlowView viewState = this.presenter.getViewState();
		Intrinsics.checkNotNullExpressionValue(it, "it");
        int activeFavoritesCount = it.intValue();
		viewState.updateActiveFavoritesNumber(activeFavoritesCount);
		return Unit.INSTANCE;
	}
	public Object invoke(Object obj) {
		return invoke((Integer)obj);
	}
}
