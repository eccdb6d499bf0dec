package ai.treep.data.network.model;

import ai.treep.domain.model.Purchase;

public final class PurchaseModelKt {

    /**
     * Builds the request body from the purchase signature and data.
     */
    public static final PurchaseModel toPurchaseModel(Purchase purchase) {
        return new PurchaseModel(purchase.getSignature(), purchase.getData());
    }
}
