package billing;

import android.os.Handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BillingSetupListener implements com.android.billingclient.api.e_2 {
    public final Function0<Unit> $callback;
    public final BillingManager $billing;
    public final boolean retry;

    @Override
    public void b() {
    }

    @Override
    public void a(com.android.billingclient.api.g_2 result) {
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
