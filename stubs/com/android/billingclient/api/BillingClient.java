package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Google Play Billing's BillingClient (a store service SDK, not rebuilt here). It
 * connects at once and answers on the main thread: SKU queries describe each asked SKU at the
 * price set by {@link #setTestPrice}; no purchase exists and every purchase flow ends cancelled by
 * the user, unless a test has called {@link #setTestPurchase}. Nothing leaves the process.
 */
public final class BillingClient {

    private static String testPrice = "$0.99";

    private static Purchase testPurchase;

    private final PurchasesUpdatedListener listener;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** Test hook: the price text that SKU queries answer with. */
    public static void setTestPrice(String price) {
        testPrice = price;
    }

    /** Test hook: a purchase the store then holds and hands to the next purchase flow; null clears. */
    public static void setTestPurchase(Purchase purchase) {
        testPurchase = purchase;
    }

    /**
     * The context is ignored in this stub, while the library binds to the Play Store service
     * through it.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Setup always succeeds here and onBillingServiceDisconnected is never called, while the
     * library reports setup failures and lost connections to the Play Store.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        handler.post(() -> stateListener.onBillingSetupFinished(result(0, "")));
    }

    public void endConnection() {
        ready = false;
    }

    /**
     * Every SKU asked for gets details in this stub, while the library leaves out products the
     * store doesn't know.
     */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> details = new ArrayList<>();
        try {
            for (String sku : params.skusList) {
                JSONObject json = new JSONObject()
                        .put("productId", sku)
                        .put("type", params.skuType)
                        .put("price", testPrice)
                        .put("price_amount_micros", 990000L)
                        .put("price_currency_code", "USD")
                        .put("title", sku)
                        .put("description", sku);
                details.add(new SkuDetails(json.toString()));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        handler.post(() -> responseListener.onSkuDetailsResponse(result(0, ""), details));
    }

    /**
     * Subscription queries always answer an empty list in this stub.
     */
    public void queryPurchasesAsync(String skuType, PurchasesResponseListener responseListener) {
        Purchase purchase = testPurchase;
        List<Purchase> purchases = purchase != null && SkuType.INAPP.equals(skuType)
                ? Collections.singletonList(purchase) : Collections.emptyList();
        handler.post(() -> responseListener.onQueryPurchasesResponse(result(0, ""), purchases));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return result(-1, "Service disconnected.");
        }
        Purchase purchase = testPurchase;
        if (purchase != null && purchase.getSkus().contains(params.skuDetails.getSku())) {
            handler.post(() -> listener.onPurchasesUpdated(result(0, ""), Collections.singletonList(purchase)));
        } else {
            handler.post(() -> listener.onPurchasesUpdated(result(1, "User canceled."), null));
        }
        return result(0, "");
    }

    /**
     * Consuming the test purchase clears it, so later queries and purchase flows see none; any
     * other token gets code 8.
     */
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        Purchase purchase = testPurchase;
        int code = 8;
        if (purchase != null && purchase.getPurchaseToken().equals(params.purchaseToken)) {
            testPurchase = null;
            code = 0;
        }
        BillingResult consumed = result(code, code == 0 ? "" : "Item not owned.");
        handler.post(() -> responseListener.onConsumeResponse(consumed, params.purchaseToken));
    }

    private static BillingResult result(int code, String message) {
        return new BillingResult(code, message);
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public static final class Builder {

        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * This does nothing in this stub, and build doesn't require it, unlike the library, which
         * throws when pending purchases aren't enabled.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }
}
