/*
 * Predicate that is true only for FavoriteAdsItem rows; AdvertisingStatusHandler passes the shared
 * INSTANCE to paginator.removeAll to strip ad rows from the list.
 */
package app.favorites.presenter;

import app.cards.FavoriteAdsItem;
import com.mikepenz.fastadapter.IItem;

final public class AdItemFilter extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function1<IItem<?>, Boolean> {

	public static final AdItemFilter INSTANCE = new AdItemFilter();

	public AdItemFilter() {
		super(1);
	}

	@Override
	public Boolean invoke(IItem<?> listItem) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listItem, "it");
		return listItem instanceof FavoriteAdsItem;
	}

}
