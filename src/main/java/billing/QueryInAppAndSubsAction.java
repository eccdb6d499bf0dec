/*
 * Queries purchases of both kinds through BillingManager.queryPurchases, subscriptions first and
 * then in-app products, forwarding the retry flag and passing no result callback.
 */
package billing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class QueryInAppAndSubsAction extends Lambda implements Function0 {
    public final BillingManager $billing;
    public final boolean $retry;

    @Override
    public Object invoke() {
        this.$billing.queryPurchases("subs", this.$retry, null);
        this.$billing.queryPurchases("inapp", this.$retry, null);
        return Unit.INSTANCE;
    }

    public QueryInAppAndSubsAction(BillingManager billingManager, boolean retry) {
        super(0);
        this.$billing = billingManager;
        this.$retry = retry;
    }
}
