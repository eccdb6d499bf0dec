/*
 * Click handler for the disable-ads label on an ads card: it logs an analytics event tagged from
 * ideas, then asks the fragment's billing API for details of one product id and hands the result
 * to DisableAdsBillingCallback, which starts the purchase event when details arrive.
 */
package app.ideas.actions;

import ai.treep.app.ui.fragment.idea.IdeasFragment;

import android.view.View;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import billing.BillingManager;
import app.cards.AdsCardItem;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import app.metrics.AnalyticsEvent;

public final class DisableAdsLabelClickListener extends AdsCardItem.DisableAdsFinder {
   public final IdeasFragment fragment;

   public DisableAdsLabelClickListener(IdeasFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(View v, int position, FastAdapter<IItem<?>> fastAdapter, IItem<?> item) {
      this.fragment.getAnalytics().logEvent(AnalyticsEvent.DISABLE_ADS_LABEL_CLICK, new Pair<>("from", "ideas"));
      // The callback holds the fragment so it can reach the presenter once the details come back.
      this.fragment.getLazyApi().querySkuDetails(CollectionsKt.listOf("ai.treep.ads"), false, new DisableAdsBillingCallback(this.fragment));
   }
}
