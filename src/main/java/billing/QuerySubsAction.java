package billing;

import core.Unit;
import functions.Callback1;
import functions.DialogListener;
import lambdas.Lambda;

public final class QuerySubsAction extends Lambda implements DialogListener {
    public final BillingManager billing;
    public final Callback1<Boolean, Unit> callback;
    public final boolean retry;

    @Override
    public Object invoke() {
        // Only subscriptions are queried here. The listener carries the callback and the retry
        // flag for handling the result.
        this.billing.billingClient.d("subs", new PurchasesUpdateListener(this.billing, this.callback, this.retry));
        return Unit.INSTANCE;
    }

    public QuerySubsAction(BillingManager billingManager, boolean retry, Callback1<? super Boolean, Unit> callback1) {
        super(0);
        this.billing = billingManager;
        this.retry = retry;
        this.callback = (Callback1<Boolean, Unit>) callback1;
    }
}
