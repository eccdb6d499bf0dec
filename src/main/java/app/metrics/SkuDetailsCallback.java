package app.metrics;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

import jl.Unit;

import sl.Callback1;

import tl.ItemHolder;
import tl.Lambda;

/**
 * Looks up the holder's callback at call time, not at construction, and forwards the list to it.
 * When the holder has been cleared it does nothing and still returns Unit.
 */
public final class SkuDetailsCallback extends Lambda implements Callback1 {
    public SkuDetailsCallback(ItemHolder<Callback1<List<? extends SkuDetails>, Unit>> holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public Object invoke(final Object p1) {
        List<SkuDetails> skuDetails = (List<SkuDetails>) p1;
        final Callback1<List<? extends SkuDetails>, Unit> callback = this.holder.value;
        if (callback != null) {
            callback.invoke(skuDetails);
        }
        return Unit.INSTANCE;
    }

    public final ItemHolder<Callback1<List<? extends SkuDetails>, Unit>> holder;
}
