package com.android.billingclient.api;

/**
 * Stand-in for Google Play Billing's SkuDetails (a store service SDK, not rebuilt here): a product
 * as the store describes it, kept as the store's JSON.
 */
public final class SkuDetails {

    private final String originalJson;

    public SkuDetails(String originalJson) {
        this.originalJson = originalJson;
    }
}
