package app.favorites.presenter;

import ai.treep.app.presentation.favorites.FavoritesPresenter;
import ai.treep.domain.model.AdvertisingStatus;
import ai.treep.domain.model.type.ProductStatusType;
import app.paging.Paginator;

final public class AdvertisingStatusHandler extends tl.m_2 implements sl.l_2<AdvertisingStatus, jl.l_2> {

	final FavoritesPresenter presenter;

	public AdvertisingStatusHandler(FavoritesPresenter favoritesPresenter) {
		super(1);
		this.presenter = favoritesPresenter;
	}

	/**
	 * Any status other than NOT_BOUGHT sets isLoading, which stops CardsToItemsMapper from adding
	 * ads, and removes ads already in the paginator. NOT_BOUGHT leaves existing items in place.
	 */
	@Override
	public jl.l_2 invoke(AdvertisingStatus advertisingStatus) {
		presenter.isLoading = advertisingStatus.getType() != ProductStatusType.NOT_BOUGHT;
		if (presenter.isLoading) {
			Paginator paginator = presenter.paginator;
			if (paginator == null) {
				z6.g_2.s("paginator");
			}
			paginator.removeAll(AdItemFilter.INSTANCE);
		}
		return jl.l_2.a;
	}

}
