/*
 * Applies a newly chosen filter value: stores it on the presenter as filterMode, restarts the
 * paginator, then highlights the item for that value in the view.
 */
package app.favorites.presenter;

import ai.treep.app.presentation.favorites.FavoritesPresenter;
import app.paging.Paginator;

final public class PageNumberHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Integer, kotlin.Unit> {

	final FavoritesPresenter presenter;

	public PageNumberHandler(FavoritesPresenter favoritesPresenter) {
		super(1);
		this.presenter = favoritesPresenter;
	}

	@Override
	public kotlin.Unit invoke(Integer num) {
		// filterMode is set before restart, so anything the restart reads sees the new value.
		presenter.filterMode = num;
		Paginator paginator = presenter.paginator;
		if (paginator == null) {
			kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("paginator");
		}
		paginator.restart();
		presenter.getViewState().highlightItem(num);
		return kotlin.Unit.INSTANCE;
	}

}
