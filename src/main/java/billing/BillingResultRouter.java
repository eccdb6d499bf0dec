/*
 * Receives purchase updates from the billing client and turns each response code into one action:
 * either a call on the BillingManager or the same call to every listener in bm.listeners, in
 * iteration order.
 */
package billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Маршрутизатор кодов результатов
 */
public final class BillingResultRouter implements PurchasesUpdatedListener {
    public final BillingManager owner;

    public BillingResultRouter(BillingManager bm) {
        this.owner = bm;
    }

    @Override
    public final void onPurchasesUpdated(BillingResult result, List purchases) {
        BillingManager bm = owner;
        // Both values are checked before the code is read, so a null result fails here instead of
        // inside the routing.
        Intrinsics.checkNotNullParameter(bm, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        // Routing: -3, -1 and 2 notify onDisconnected. 7 queries again once connected, 0 verifies
        // the purchases, and 1 notifies onPurchaseCanceled. Every other code reports onPurchaseFailed.
        int code = result.getResponseCode();
        // Code -3 skips every inner branch and reaches the final loop, which reports
        // onBillingUnavailable.
        if (code != -3) {
            if (code == 7) {
                // No listener is told about code 7; the only effect is the query scheduled through
                // runWhenConnected.
                bm.runWhenConnected(false, new QueryInAppAndSubsAction(bm, true));
                return;
            } else if (code != -1) {
                if (code == 0) {
                    // Code 0 hands the reported purchases to verifyPurchases with no completion
                    // callback.
                    bm.verifyPurchases(purchases, null);
                    return;
                } else if (code == 1) {
                    Iterator it = bm.listeners.iterator();
                    while (it.hasNext()) {
                        ((BillingManager.PurchaseListener) it.next()).onPurchaseCanceled();
                    }
                    return;
                } else if (code != 2) {
                    // For any code not handled above, each listener gets the first purchase, or
                    // null when the list is null; a non-null empty list makes get(0) throw
                    // IndexOutOfBoundsException.
                    Iterator it2 = bm.listeners.iterator();
                    while (it2.hasNext()) {
                        ((BillingManager.PurchaseListener) it2.next()).onPurchaseFailed(purchases != null ? (Purchase) purchases.get(0) : null);
                    }
                    return;
                }
            }
            // Reached for codes -1 and 2, which also end in onBillingUnavailable for every
            // listener.
            Iterator it3 = bm.listeners.iterator();
            while (it3.hasNext()) {
                ((BillingManager.PurchaseListener) it3.next()).onBillingUnavailable();
            }
            return;
        }
        Iterator it4 = bm.listeners.iterator();
        while (it4.hasNext()) {
            ((BillingManager.PurchaseListener) it4.next()).onBillingUnavailable();
        }
    }
}
