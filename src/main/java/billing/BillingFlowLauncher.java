package billing;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

/**
 * Starts the purchase flow for one SkuDetails when invoked. Every path that returns normally,
 * whether the flow started or was refused, posts the billing result to callback on the main
 * handler.
 */
public final class BillingFlowLauncher extends Lambda<Unit> implements Function0<Unit> {
    public final BillingManager client;
    public final Activity activity;
    public final SkuDetails skuDetails;
    public final Function0<Unit> callback;

    @Override
    public Unit invoke() {
        BillingManager billingManager = client;
        Activity activity = this.activity;
        SkuDetails skuDetails = this.skuDetails;
        Function0<Unit> callback = this.callback;
        Objects.requireNonNull(billingManager);
        BillingClient billingClient = billingManager.billingClient;
        BillingFlowParams params = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
        BillingResult billingResult = billingClient.launchBillingFlow(activity, params);
        // Posted on the main handler for success and every refusal, so callback never runs on the
        // calling thread.
        billingManager.mainHandler.post(new DispatchRunnable2(billingResult, callback));
        return Unit.INSTANCE;
    }

    public BillingFlowLauncher(BillingManager billingManager, Activity activity, SkuDetails skuDetails, Function0<Unit> callback) {
        super(0);
        this.client = billingManager;
        this.activity = activity;
        this.skuDetails = skuDetails;
        this.callback = callback;
    }
}
