/*
 * Handles taps on the disable-ads label in the favorites list. It logs an analytics event tagged
 * with the favorites source, then asks the billing manager for the details of one product ID. The
 * nested callback takes the returned list and, when it has at least one entry, dispatches a
 * purchase-started event for the first entry through the presenter's event dispatcher. Nothing
 * happens when the list is null or empty.
 */
package app.favorites.handlers;

import ai.treep.app.core.presentation.BasePresenter;
import ai.treep.app.ui.fragment.favorites.FavoritesFragment;

import android.view.View;

import app.cards.FavoriteAdsItem;
import app.events.AppEvent;
import app.metrics.AnalyticsEvent;

import billing.BillingManager;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Subclass of the ads item's click finder; only onClick is overridden.
 */
public final class DisableAdsClickListener extends FavoriteAdsItem.FavoriteDisableAdsFinder {
    public final FavoritesFragment fragment;

    public DisableAdsClickListener(FavoritesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view, int position, FastAdapter<IItem<?>> baseItemAdapter, IItem<?> listItem) {
        Intrinsics.checkNotNullParameter(view, "v");
        Intrinsics.checkNotNullParameter(baseItemAdapter, "fastAdapter");
        Intrinsics.checkNotNullParameter(listItem, "item");
        this.fragment.getAnalytics().logEvent(AnalyticsEvent.DISABLE_ADS_LABEL_CLICK, new Pair<>("from", "favorites"));
        // No purchase starts in this method; it starts only when BillingSkuCallback receives a
        // non-empty result.
        this.fragment.getBillingManager().querySkuDetails(CollectionsKt.listOf("ai.treep.ads"), false, new BillingSkuCallback(this.fragment));
    }

    public static final class BillingSkuCallback extends Lambda implements Function1 {
        public final FavoritesFragment fragment;

        public BillingSkuCallback(FavoritesFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        @Override
        public Object invoke(Object obj) {
            List list = (List) obj;
            FavoritesFragment favoritesFragment = this.fragment;
            // Only the first entry is used, and any further entries are ignored.
            if (list != null && !list.isEmpty()) {
                BasePresenter presenter = favoritesFragment.getPresenter();
                SkuDetails skuDetails = (SkuDetails) list.get(0);
                Intrinsics.checkNotNullParameter(skuDetails, "skuDetails");
                presenter.getEventDispatcher().dispatch(new AppEvent.PurchaseStarted(skuDetails));
            }
            return Unit.INSTANCE;
        }
    }
}
