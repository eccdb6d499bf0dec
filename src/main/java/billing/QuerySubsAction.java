/*
 * Starts an asynchronous subscription purchase query directly on the manager's billing client,
 * with the result going to a PurchasesUpdateListener that carries the manager, the optional
 * Boolean callback and the retry flag.
 */
package billing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class QuerySubsAction extends Lambda implements Function0 {
    public final BillingManager billing;
    public final Function1<Boolean, Unit> callback;
    public final boolean retry;

    @Override
    public Object invoke() {
        // Returns as soon as the request is issued; the listener and the callback run later, when
        // the query completes.
        this.billing.billingClient.queryPurchasesAsync("subs", new PurchasesUpdateListener(this.billing, this.callback, this.retry));
        return Unit.INSTANCE;
    }

    public QuerySubsAction(BillingManager billingManager, boolean retry, Function1<? super Boolean, Unit> callback1) {
        super(0);
        this.billing = billingManager;
        this.retry = retry;
        this.callback = (Function1<Boolean, Unit>) callback1;
    }
}
