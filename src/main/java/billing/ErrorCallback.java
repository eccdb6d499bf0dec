/*
 * Runs after a billing-unavailable error. Each PurchaseListener of the manager is told through
 * onBillingUnavailable, and only when retry is false are the message and hint also shown through
 * the manager's notifier, so retries stay silent to the user.
 */
package billing;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.message.Notifier;

public final class ErrorCallback extends Lambda implements Function2 {
    public final BillingManager $billing;
    public final boolean $retry;

    @Override
    public Object invoke(Object message, Object hint) {
        String message2 = (String) message;
        String hint2 = (String) hint;
        for (BillingManager.PurchaseListener it : this.$billing.listeners) {
            it.onBillingUnavailable();
        }
        if (!this.$retry) {
            Notifier.notifyFormatted$default(this.$billing.notifier, message2, hint2, null, null, 12);
        }
        return Unit.INSTANCE;
    }

    public ErrorCallback(BillingManager billingManager, boolean retry) {
        super(2);
        this.$billing = billingManager;
        this.$retry = retry;
    }
}
