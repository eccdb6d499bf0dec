package billing;

import java.util.List;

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
        client.mainHandler.post(new TaskRunnable(skuDetailsList, callback, client));
    }

    public SkuDetailsListener(BillingManager client, Callback1 callback) {
        this.client = client;
        this.callback = callback;
    }
}
