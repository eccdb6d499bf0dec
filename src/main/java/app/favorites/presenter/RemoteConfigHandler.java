/*
 * Copies the plan ads settings from remote config into the presenter fields that
 * CardsToItemsMapper uses to place ad rows.
 */
package app.favorites.presenter;

import ai.treep.app.core.presentation.RemoteConfigDispatcher;
import ai.treep.app.presentation.favorites.FavoritesPresenter;

final public class RemoteConfigHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<RemoteConfigDispatcher.Config, kotlin.Unit> {

	final FavoritesPresenter presenter;

	public RemoteConfigHandler(FavoritesPresenter favoritesPresenter) {
		super(1);
		this.presenter = favoritesPresenter;
	}

	@Override
	public kotlin.Unit invoke(RemoteConfigDispatcher.Config config) {
		// A null config, or one without a plan section, leaves the current ad settings unchanged.
		if (config != null) {
			FavoritesPresenter presenter2 = presenter;
			RemoteConfigDispatcher.Config.AdsConfig.Version plan = config.getAdsConfig().getPlan();
			if (plan != null) {
				// frequency becomes pageSize, delay becomes firstPage and enabled becomes
				// hasMorePages.
				presenter2.pageSize = plan.getFrequency();
				presenter2.firstPage = plan.getDelay();
				presenter2.hasMorePages = plan.getEnabled();
			}
			config.getCommonConfig().getRevertActivities();
		}
		return kotlin.Unit.INSTANCE;
	}

}
