package billing;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsResponseListener;

public final class SkuDetailsListener implements SkuDetailsResponseListener {
    public final BillingManager client;
    public final Function1 callback;

    @Override
    public final void onSkuDetailsResponse(BillingResult result, List skuDetailsList) {
        BillingManager client = this.client;
        Function1 callback = this.callback;
        Intrinsics.checkNotNullParameter(client, "this$0");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        client.mainHandler.post(new TaskRunnable(skuDetailsList, callback, client));
    }

    public SkuDetailsListener(BillingManager client, Function1 callback) {
        this.client = client;
        this.callback = callback;
    }
}
