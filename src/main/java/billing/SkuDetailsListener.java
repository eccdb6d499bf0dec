package billing;

import java.util.List;
import java.util.Map;

import com.android.billingclient.api.SkuDetails;

import callbacks.Callback1;
import checks.Intrinsics;

import com.android.billingclient.api.g_2;
import com.android.billingclient.api.n_2;

public final class SkuDetailsListener implements n_2 {
    public final BillingManager client;
    public final Callback1 callback;

    @Override
    public final void a(g_2 result, List skuDetailsList) {
        BillingManager client = this.client;
        Callback1 callback = this.callback;
        Intrinsics.checkNotNullParameter(client, "this$0");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        client.mainHandler.post(() -> onSkuDetails(skuDetailsList, callback, client));
    }

    public SkuDetailsListener(BillingManager client, Callback1 callback) {
        this.client = client;
        this.callback = callback;
    }

    private static void onSkuDetails(List skus, Callback1 callback, BillingManager billing) {
        // A null list skips the cache update but is still passed to the callback below.
        if (skus != null) {
            BillingManager.SkuCache skuCache = billing.skuCache;
            // Stamped before the entries are written, and even when the list is empty.
            skuCache.lastFetchTime = System.currentTimeMillis();
            for (SkuDetails it : (Iterable<SkuDetails>) skus) {
                Map skuDetailsById = skuCache.skuDetailsById;
                String e = it.getSku();
                // A later entry with the same key replaces the earlier one; keys absent
                // from this list stay in the map.
                skuDetailsById.put(e, it);
            }
        }
        // The callback receives the same list, including null.
        callback.invoke(skus);
    }
}
