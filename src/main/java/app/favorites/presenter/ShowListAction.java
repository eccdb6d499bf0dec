/*
 * Result callback that pushes each list of rows it receives to the view through populateData;
 * FavoritesPaginatorCallback is given it through its constructor.
 */
package app.favorites.presenter;

import ai.treep.app.presentation.favorites.FavoritesPresenter;
import com.mikepenz.fastadapter.IItem;

import java.util.List;

final public class ShowListAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<List<? extends IItem<?>>, kotlin.Unit> {

	final FavoritesPresenter presenter;

	public ShowListAction(FavoritesPresenter favoritesPresenter) {
		super(1);
		this.presenter = favoritesPresenter;
	}

	@Override
	public kotlin.Unit invoke(List<? extends IItem<?>> list) {
		// A null list throws NullPointerException before the view is touched.
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
		this.presenter.getViewState().populateData(list);
		return kotlin.Unit.INSTANCE;
	}

}
