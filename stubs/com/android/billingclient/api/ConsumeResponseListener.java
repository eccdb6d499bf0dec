package com.android.billingclient.api;

/** Stand-in for Google Play Billing's ConsumeResponseListener (a store service SDK). */
public interface ConsumeResponseListener {

    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
