/*
 * Receives a purchase query response and re-posts the work to the manager's mainHandler. Filtering
 * and verification then run on that handler's thread rather than inside this callback.
 */
package billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Слушатель покупок
 */
public final class PurchasesUpdateListener implements PurchasesResponseListener {
    public final BillingManager owner;
    public final Function1 callback;
    public final boolean autoAcknowledge;

    public PurchasesUpdateListener(BillingManager bm, Function1 cb, boolean b) {
        this.owner = bm;
        this.callback = cb;
        this.autoAcknowledge = b;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List purchases) {
        BillingManager bm = owner;
        Function1 cb = callback;
        boolean b = autoAcknowledge;
        // A null manager, result or purchase list fails here, before anything is posted.
        Intrinsics.checkNotNullParameter(bm, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(purchases, "purchases");
        // The result, list, callback and flag pass through unchanged; the posted filter decides
        // what to verify.
        bm.mainHandler.post(new UnacknowledgedPurchasesFilter(billingResult, purchases, bm, cb, b));
    }
}
