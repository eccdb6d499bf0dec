package app.favorites.presenter;

import app.cards.FavoriteAdsItem;
import app.items.ListItem;

/**
 * Matches ad items only. AdvertisingStatusHandler uses it to strip ads from the paginator.
 */
final public class AdItemFilter extends tl.m_2 implements sl.l_2<ListItem<?>, Boolean> {

	public static final AdItemFilter INSTANCE = new AdItemFilter();

	public AdItemFilter() {
		super(1);
	}

	@Override
	public Boolean invoke(ListItem<?> listItem) {
		z6.g_2.k(listItem, "it");
		return listItem instanceof FavoriteAdsItem;
	}

}
