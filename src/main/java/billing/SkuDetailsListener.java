/*
 * Receives SKU detail query results and forwards them to a callback on the BillingManager's
 * mainHandler. Before the callback runs, the cache's last fetch time is set and each returned
 * SkuDetails is stored in skuCache under its getSku() id; a null list skips caching but still
 * reaches the callback.
 */
package billing;

import java.util.List;
import java.util.Map;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SkuDetailsListener implements SkuDetailsResponseListener {
    public final BillingManager client;
    public final Function1 callback;

    @Override
    public final void onSkuDetailsResponse(BillingResult result, List skuDetailsList) {
        BillingManager client = this.client;
        Function1 callback = this.callback;
        Intrinsics.checkNotNullParameter(client, "this$0");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        // The list is handed over as is; caching and the callback run later on mainHandler's
        // thread, not on the thread delivering the response.
        client.mainHandler.post(() -> onSkuDetails(skuDetailsList, callback, client));
    }

    public SkuDetailsListener(BillingManager client, Function1 callback) {
        this.client = client;
        this.callback = callback;
    }

    private static void onSkuDetails(List skus, Function1 callback, BillingManager billing) {
        if (skus != null) {
            BillingManager.SkuCache skuCache = billing.skuCache;
            skuCache.setLastFetchTime(System.currentTimeMillis());
            for (SkuDetails it : (Iterable<SkuDetails>) skus) {
                Map skuDetailsById = skuCache.getSkuDetailsById();
                String e = it.getSku();
                // A later SKU with the same id replaces the earlier entry, since Map.put
                // overwrites an existing key.
                skuDetailsById.put(e, it);
            }
        }
        callback.invoke(skus);
    }
}
