/*
 * Reacts to an advertising purchase status by setting the presenter's isLoading flag and, for any
 * status other than NOT_BOUGHT, removing every ad row from the paginator's list.
 */
package app.favorites.presenter;

import ai.treep.app.presentation.favorites.FavoritesPresenter;
import ai.treep.domain.model.AdvertisingStatus;
import ai.treep.domain.model.type.ProductStatusType;
import app.paging.Paginator;

final public class AdvertisingStatusHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<AdvertisingStatus, kotlin.Unit> {

	final FavoritesPresenter presenter;

	public AdvertisingStatusHandler(FavoritesPresenter favoritesPresenter) {
		super(1);
		this.presenter = favoritesPresenter;
	}

	@Override
	public kotlin.Unit invoke(AdvertisingStatus advertisingStatus) {
		// A true isLoading also makes CardsToItemsMapper skip ad insertion for later pages.
		presenter.isLoading = advertisingStatus.getType() != ProductStatusType.NOT_BOUGHT;
		if (presenter.isLoading) {
			Paginator paginator = presenter.paginator;
			// An unassigned paginator throws UninitializedPropertyAccessException instead of
			// reaching removeAll.
			if (paginator == null) {
				kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("paginator");
			}
			paginator.removeAll(AdItemFilter.INSTANCE);
		}
		return kotlin.Unit.INSTANCE;
	}

}
