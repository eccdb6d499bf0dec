package billing;

import android.os.Handler;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BillingSetupListener implements BillingClientStateListener {
    public final Function0<Unit> $callback;
    public final BillingManager $billing;
    public final boolean retry;

    @Override
    public void onBillingServiceDisconnected() {
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        // The result is posted to mainHandler, so it is handled on that handler's thread rather
        // than the caller's.
        Handler mainHandler = this.$billing.mainHandler;
        mainHandler.post(new BillingResultRunnable(result, this.$callback, this.$billing, this.retry));
    }

    public BillingSetupListener(BillingManager billingManager, Function0<Unit> callback, boolean retry) {
        this.$billing = billingManager;
        this.$callback = callback;
        this.retry = retry;
    }
}
