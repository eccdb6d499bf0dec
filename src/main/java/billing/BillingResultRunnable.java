/*
 * Acts on a billing-client setup result once the handler it was posted to runs it. A success runs
 * the stored callback, while an unavailable result goes to the manager's error handler along with
 * an ErrorCallback carrying the retry flag.
 */
package billing;

import ai.treep.app.core.billing.BillingAvailabilityException;

import com.android.billingclient.api.BillingResult;

import kotlin.jvm.functions.Function0;

public final class BillingResultRunnable implements Runnable {
    public final Function0 callback;
    public final BillingManager billing;
    public final BillingResult result;
    public final boolean retry;

    @Override
    public final void run() {
        BillingResult it = this.result;
        Function0 callback = this.callback;
        BillingManager billing = this.billing;
        boolean retry = this.retry;
        int responseCode = it.getResponseCode();
        // In the Play Billing library, code 0 is OK and code 3 is billing unavailable; any other
        // code runs nothing and reports nothing.
        if (responseCode == 0) {
            callback.invoke();
        } else if (responseCode == 3) {
            billing.errorHandler.proceed(new BillingAvailabilityException(), new ErrorCallback(billing, retry));
        }
    }

    public BillingResultRunnable(BillingResult result, Function0 callback, BillingManager billing, boolean retry) {
        this.result = result;
        this.callback = callback;
        this.billing = billing;
        this.retry = retry;
    }
}
