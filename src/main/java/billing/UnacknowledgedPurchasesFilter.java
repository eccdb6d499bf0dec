/*
 * Runs from the manager's handler after a purchase query. On response code 0 it keeps the
 * purchases that autoAcknowledge allows and sends them to verifyPurchases, with the callback
 * wrapped in a BooleanCallbackAdapter. Any other code reports false to the callback.
 */
package billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Фильтр неодтвержденных покупок
 */
public final class UnacknowledgedPurchasesFilter implements Runnable {
    public final BillingResult billingResult;
    public final List purchases;
    public final BillingManager owner;
    public final Function1 callback;
    public final boolean autoAcknowledge;

    public UnacknowledgedPurchasesFilter(BillingResult r, List list, BillingManager manager, Function1 cb, boolean b) {
        this.billingResult = r;
        this.purchases = list;
        this.owner = manager;
        this.callback = cb;
        this.autoAcknowledge = b;
    }

    @Override
    public final void run() {
        BillingResult r = billingResult;
        List list = purchases;
        BillingManager manager = owner;
        Function1 cb = callback;
        boolean b = autoAcknowledge;
        Intrinsics.checkNotNullParameter(r, "$billingResult");
        Intrinsics.checkNotNullParameter(list, "$purchases");
        Intrinsics.checkNotNullParameter(manager, "this$0");
        // Only code 0 leads to verification; a different code with a null callback ends silently.
        if (r.getResponseCode() == 0) {
            ArrayList arrayList = new ArrayList();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                // Example with autoAcknowledge false and purchases [P1 acknowledged, P2 not]: P1
                // is skipped and only P2 is verified; with the flag true both are kept, in their
                // original order.
                boolean include = true;
                // With autoAcknowledge false, purchases reported acknowledged are skipped.
                // A missing flag defaults to true, so those are skipped as well. With it true,
                // every purchase is kept.
                if (!b && ((Purchase) next).isAcknowledged()) {
                    include = false;
                }
                if (include) {
                    arrayList.add(next);
                }
            }
            // verifyPurchases is called even when filtering left the list empty, for example when
            // every purchase was already acknowledged.
            manager.verifyPurchases(arrayList, new BooleanCallbackAdapter(cb));
        } else if (cb != null) {
            cb.invoke(Boolean.FALSE);
        }
    }
}
