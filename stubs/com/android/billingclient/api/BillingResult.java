package com.android.billingclient.api;

/**
 * Stand-in for Google Play Billing's BillingResult (a store service SDK, not rebuilt here): a
 * response code and its debug message.
 */
public final class BillingResult {

    private final int responseCode;

    private final String debugMessage;

    BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }
}
