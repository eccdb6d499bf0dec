package app.favorites.presenter;

import ai.treep.app.presentation.favorites.PlanFavoritesPresenter;

final public class PlanErrorAction extends tl.m_2 implements sl.l_2<Throwable, jl.l_2> {

	final PlanFavoritesPresenter presenter;

	public PlanErrorAction(PlanFavoritesPresenter planFavoritesPresenter) {
		super(1);
		this.presenter = planFavoritesPresenter;
	}

	/**
	 * The bottom dialog is hidden after the error is handed on, whatever kind of error it is.
	 */
	@Override
	public jl.l_2 invoke(Throwable th) {
		presenter.getErrorHandler().proceed(th, new NotifyMessageAction(presenter));
		presenter.getViewState().hideDialogBottom();
		return jl.l_2.a;
	}

}
