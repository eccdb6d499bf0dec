/*
 * Sits between BillingManager and the revenue reporter, reading the current function from a shared
 * ObjectRef on each call, so the owner can swap or clear it after handing this callback out.
 */
package app.metrics;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Lambda;

public final class SkuDetailsCallback extends Lambda implements Function1 {
    public SkuDetailsCallback(ObjectRef<Function1<List<? extends SkuDetails>, Unit>> holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public Object invoke(final Object p1) {
        List<SkuDetails> skuDetails = (List<SkuDetails>) p1;
        final Function1<List<? extends SkuDetails>, Unit> callback = this.holder.element;
        // When the holder is empty at call time, the results are ignored.
        if (callback != null) {
            callback.invoke(skuDetails);
        }
        return Unit.INSTANCE;
    }

    public final ObjectRef<Function1<List<? extends SkuDetails>, Unit>> holder;
}
