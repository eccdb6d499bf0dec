/*
 * Failure callback for plan actions: lets the error handler turn the throwable into a message
 * shown by NotifyMessageAction, then closes the bottom dialog.
 */
package app.favorites.presenter;

import ai.treep.app.presentation.favorites.PlanFavoritesPresenter;

final public class PlanErrorAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {

	final PlanFavoritesPresenter presenter;

	public PlanErrorAction(PlanFavoritesPresenter planFavoritesPresenter) {
		super(1);
		this.presenter = planFavoritesPresenter;
	}

	@Override
	public kotlin.Unit invoke(Throwable th) {
		presenter.getErrorHandler().proceed(th, new NotifyMessageAction(presenter));
		// Runs after proceed returns, regardless of what it showed.
		presenter.getViewState().hideDialogBottom();
		return kotlin.Unit.INSTANCE;
	}

}
