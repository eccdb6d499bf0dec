package ai.treep.data.network.model;

import app.core.domain.model.Purchase;

public final class PurchaseModelKt {

    /**
     * Builds the request body from the product id and purchase token.
     */
    public static final PurchaseModel toPurchaseModel(Purchase purchase) {
        return new PurchaseModel(purchase.productId, purchase.token);
    }
}
