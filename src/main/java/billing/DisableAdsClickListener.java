/*
 * Logs the disable-ads click with from=profile to the fragment's analytics, then dispatches a
 * PurchaseStarted event carrying the first product through the presenter's event dispatcher. The
 * fragment's presenter field is read at click time, so it must be set by then.
 */
package billing;

import ai.treep.app.ui.fragment.profile.ProfileMenuFragment;

import android.view.View;

import app.events.AppEvent;
import app.metrics.AnalyticsEvent;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

import kotlin.Pair;

/**
 * The profile menu's disable-ads item: logs the click and starts the purchase of the first
 * queried product.
 */
public final class DisableAdsClickListener implements View.OnClickListener {
    public final ProfileMenuFragment fragment;
    /**
     * Must hold at least one product, because only the first is used and get(0) throws on an empty
     * list.
     */
    public final List<SkuDetails> skuDetails;

    public DisableAdsClickListener(ProfileMenuFragment fragment, List<SkuDetails> skuDetails) {
        this.fragment = fragment;
        this.skuDetails = skuDetails;
    }

    @Override
    public void onClick(View view) {
        fragment.getAnalytics().logEvent(AnalyticsEvent.DISABLE_ADS_LABEL_CLICK, new Pair<>("from", "profile"));
        fragment.presenter.getEventDispatcher().dispatch(new AppEvent.PurchaseStarted(skuDetails.get(0)));
    }
}
