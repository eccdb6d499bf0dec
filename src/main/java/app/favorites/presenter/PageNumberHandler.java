package app.favorites.presenter;

import ai.treep.app.presentation.favorites.FavoritesPresenter;
import app.paging.Paginator;

final public class PageNumberHandler extends tl.m_2 implements sl.l_2<Integer, jl.l_2> {

	final FavoritesPresenter presenter;

	public PageNumberHandler(FavoritesPresenter favoritesPresenter) {
		super(1);
		this.presenter = favoritesPresenter;
	}

	/**
	 * Stores the selected filter and restarts paging, so the list reloads from the start. It then
	 * highlights the chosen item.
	 */
	@Override
	public jl.l_2 invoke(Integer num) {
		presenter.filterMode = num;
		Paginator paginator = presenter.paginator;
		if (paginator == null) {
			z6.g_2.s("paginator");
		}
		paginator.restart();
		presenter.getViewState().highlightItem(num);
		return jl.l_2.a;
	}

}
