package app.favorites.presenter;

import ai.treep.app.presentation.favorites.FavoritesPresenter;
import app.items.ListItem;

import java.util.List;

/**
 * Pushes each mapped list to the view. FavoritesPaginatorCallback hands it to
 * DefaultPaginatorCallback.
 */
final public class ShowListAction extends tl.m_2 implements sl.l_2<List<? extends ListItem<?>>, jl.l_2> {

	final FavoritesPresenter presenter;

	public ShowListAction(FavoritesPresenter favoritesPresenter) {
		super(1);
		this.presenter = favoritesPresenter;
	}

	@Override
	public jl.l_2 invoke(List<? extends ListItem<?>> list) {
		z6.g_2.k(list, "it");
		this.presenter.getViewState().populateData(list);
		return jl.l_2.a;
	}

}
