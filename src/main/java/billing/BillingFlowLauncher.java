/*
 * Starts a purchase flow for one SkuDetails on behalf of a BillingManager. invoke wraps the
 * product in a list, validates it, fills a params object whose update fields are empty, then
 * passes a chain of checks on clientImpl's flags. Each failure wraps a t_2 or g_2 result with
 * ModelMappers.buildPurchaseInfo(code, 2, result), hands it to clientImpl.f.s and then calls
 * clientImpl.h. When the checks pass, a request Callable (with an extras Bundle if clientImpl.k is
 * set) goes through clientImpl.k and is awaited for up to 5000 ms, and a zero response code starts
 * ProxyBillingActivity with the returned BUY_INTENT. The result reached is then posted with the
 * callback to the manager's mainHandler.
 */
package billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import billingsupport.OfferConstants;
import billingsupport.OfferIterator;
import billingsupport.OfferList;
import billingsupport.ResponseUtils;

import callbacks.DialogListener;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.c_2;
import com.android.billingclient.api.d_2;
import com.android.billingclient.api.e0_2;
import com.android.billingclient.api.f0_2;
import com.android.billingclient.api.f_2;
import com.android.billingclient.api.g_2;
import com.android.billingclient.api.t_2;
import com.google.android.gms.internal.play_billing.b_2;

import core.Unit;
import lambdas.Lambda;
import app.util.ModelMappers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class BillingFlowLauncher extends Lambda implements DialogListener {
    /**
     * Supplies billingClient, which invoke casts to d_2, and mainHandler, on which the final
     * result is posted.
     */
    public final BillingManager client;
    public final Activity activity;
    /**
     * The single product to buy; invoke puts it into a one-element list before validating.
     */
    public final SkuDetails skuDetails;
    /**
     * Handed with the final billingResult to DispatchRunnable2 on mainHandler, so it hears about
     * failures as well as a launched flow.
     */
    public final DialogListener<Unit> callback;

    @Override
    public Object invoke() {
        BillingManager billingManager = client;
        Activity activity = this.activity;
        SkuDetails skuDetails = this.skuDetails;
        DialogListener<Unit> callback = this.callback;
        // Only the manager is checked here; a null skuDetails still gets added and is then
        // rejected by the contains(null) check with an IllegalArgumentException, which escapes
        // invoke without anything being posted.
        Objects.requireNonNull(billingManager);
        // skuList always holds exactly one entry, so hasProducts is true and the size() > 1 block
        // with the same-type and same-package checks is skipped.
        ArrayList skuList = new ArrayList();
        skuList.add(skuDetails);
        c_2 billingClient = billingManager.billingClient;
        boolean hasProducts = !skuList.isEmpty();
        if (!hasProducts) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        if (!hasProducts) {
            throw null;
        }
        if (skuList.contains(null)) {
            throw new IllegalArgumentException("SKU cannot be null.");
        }
        // With several SKUs every entry must match firstType and firstPackage unless the first or
        // the compared entry is "play_pass_subs"; e.g. "inapp" against "subs" throws, while either
        // being "play_pass_subs" passes. Index 0 compared with itself always passes.
        if (skuList.size() > 1) {
            SkuDetails firstSku = (SkuDetails) skuList.get(0);
            String firstType = firstSku.f();
            int size = skuList.size();
            for (int i = 0; i < size; i++) {
                SkuDetails otherSku = (SkuDetails) skuList.get(i);
                if (!firstType.equals("play_pass_subs") && !otherSku.f().equals("play_pass_subs") && !firstType.equals(otherSku.f())) {
                    throw new IllegalArgumentException("SKUs should have the same type.");
                }
            }
            String firstPackage = firstSku.g();
            int packageCheckSize = skuList.size();
            for (int i = 0; i < packageCheckSize; i++) {
                SkuDetails otherSku = (SkuDetails) skuList.get(i);
                if (!firstType.equals("play_pass_subs") && !otherSku.f().equals("play_pass_subs") && !firstPackage.equals(otherSku.g())) {
                    throw new IllegalArgumentException("All SKUs must have the same package name.");
                }
            }
        }
        f_2 params = new f_2();
        // params.a is true only when the first SKU's g() value is non-empty; with the other fields
        // set below, it is the only thing that can make hasExtraParams true.
        params.a = hasProducts && !((SkuDetails) skuList.get(0)).g().isEmpty();
        params.b = null;
        params.c = null;
        boolean noOldSkuToken = TextUtils.isEmpty(null);
        boolean noOldSkuId = TextUtils.isEmpty(null);
        if (!(noOldSkuToken && noOldSkuId)) {
            boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
            if (hasExternalTransactionId) {
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            }
        }
        // All update fields are null or 0, so later no prorationMode, oldSkuPurchaseToken or
        // originalExternalTransactionId extra is added.
        f_2.b_2 updateParams = new f_2.b_2();
        updateParams.a = null;
        updateParams.c = 0;
        updateParams.d = 0;
        updateParams.b = null;
        params.d = updateParams;
        // params.f gets its own copy of skuList; the connected branch copies it again into skus.
        params.f = new ArrayList<>(skuList);
        params.g = false;
        b_2 defaultOffers = OfferList.DEFAULT;
        params.e = OfferConstants.EMPTY_OFFER_LIST;
        // The cast throws ClassCastException if billingClient is not a d_2; clientImpl's fields i,
        // k, l, n, o, p, q and s then decide each step below.
        d_2 clientImpl = (d_2) billingClient;
        g_2 billingResult = null;
        // When clientImpl.b() is false nothing else is tried: t_2.j is reported with code 2 and
        // that same result is posted at the end.
        if (!clientImpl.b()) {
            billingResult = t_2.j;
            clientImpl.f.s(ModelMappers.buildPurchaseInfo(2, 2, billingResult));
            clientImpl.h(billingResult);
        } else {
            ArrayList<SkuDetails> skus = new ArrayList<>();
            skus.addAll(params.f);
            OfferList offerList = params.e;
            Iterator<SkuDetails> skuIterator = skus.iterator();
            // Only the first SKU and first offer are taken; primarySku supplies skuId and skuType
            // for the request and is null only if skus is empty.
            SkuDetails primarySku = skuIterator.hasNext() ? skuIterator.next() : null;
            OfferIterator offerIterator = (OfferIterator) offerList.iterator();
            f_2.a_2 skuOfferDetails = (f_2.a_2) (offerIterator.hasNext() ? offerIterator.next() : null);
            if (primarySku == null) {
                Objects.requireNonNull(skuOfferDetails);
                throw null;
            }
            String skuId = primarySku.e();
            String skuType = primarySku.f();
            // A "subs" SKU needs clientImpl.i, otherwise the last else reports t_2.l with code 9;
            // any other type passes this check.
            if (!skuType.equals("subs") || clientImpl.i) {
                f_2.b_2 subscriptionParams = params.d;
                // Traced with the values set above: params.b, params.c and subscriptionParams.b
                // are null, c and d are 0 and params.g is false, so this equals params.a; a
                // non-empty g() on the SKU then needs clientImpl.k, or t_2.g is reported with code
                // 18.
                boolean hasExtraParams = !(params.b == null && params.c == null && subscriptionParams.b == null
                        && subscriptionParams.c == 0 && subscriptionParams.d == 0 && !params.a && !params.g);
                if (!hasExtraParams || clientImpl.k) {
                    // Checked in order: more than one SKU without clientImpl.p gives t_2.n (code
                    // 19), else a non-empty offerList without clientImpl.q gives t_2.p (code 20);
                    // only when both pass is a request built.
                    if (skus.size() > 1 && !clientImpl.p) {
                        int code = ResponseUtils.responseCode;
                        Log.isLoggable("BillingClient", 5);
                        billingResult = t_2.n;
                        clientImpl.f.s(ModelMappers.buildPurchaseInfo(19, 2, billingResult));
                        clientImpl.h(billingResult);
                    } else if (!offerList.isEmpty() && !clientImpl.q) {
                        int code = ResponseUtils.responseCode;
                        Log.isLoggable("BillingClient", 5);
                        billingResult = t_2.p;
                        clientImpl.f.s(ModelMappers.buildPurchaseInfo(20, 2, billingResult));
                        clientImpl.h(billingResult);
                    } else {
                        // Stays null when offer tokens are present but not supported
                        Callable callable = null;
                        if (clientImpl.k) {
                            boolean pendingPurchasesEnabled = clientImpl.l;
                            boolean alternativeBillingEnabled = clientImpl.s;
                            // extras starts with playBillingLibraryVersion from the field
                            // clientImpl.b (not the b() method), collects every optional key below
                            // and is passed whole to e0_2.
                            Bundle extras = BundleFactory.createBundle("playBillingLibraryVersion", clientImpl.b);
                            f_2.b_2 updateInfo = params.d;
                            // updateInfo.d takes precedence over updateInfo.c and 0 means unset: d
                            // = 0 with c = 3 puts 3, d = 5 puts 5 whatever c is; both are 0 as
                            // built above, so nothing is added.
                            int replaceMode = updateInfo.d;
                            if (replaceMode != 0) {
                                extras.putInt("prorationMode", replaceMode);
                            } else {
                                int prorationMode = updateInfo.c;
                                if (prorationMode != 0) {
                                    extras.putInt("prorationMode", prorationMode);
                                }
                            }
                            if (!TextUtils.isEmpty(params.b)) {
                                extras.putString("accountId", params.b);
                            }
                            if (!TextUtils.isEmpty(params.c)) {
                                extras.putString("obfuscatedProfileId", params.c);
                            }
                            if (params.g) {
                                extras.putBoolean("isOfferPersonalizedByDeveloper", true);
                            }
                            if (!TextUtils.isEmpty(null)) {
                                extras.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList((String) null)));
                            }
                            if (!TextUtils.isEmpty(params.d.a)) {
                                extras.putString("oldSkuPurchaseToken", params.d.a);
                            }
                            if (!TextUtils.isEmpty(null)) {
                                extras.putString("oldSkuPurchaseId", null);
                            }
                            if (!TextUtils.isEmpty(params.d.b)) {
                                extras.putString("originalExternalTransactionId", params.d.b);
                            }
                            if (!TextUtils.isEmpty(null)) {
                                extras.putString("paymentsPurchaseParams", null);
                            }
                            // These two keys mirror clientImpl.l and clientImpl.s and are added
                            // only when true, never as false.
                            if (pendingPurchasesEnabled) {
                                extras.putBoolean("enablePendingPurchases", true);
                            }
                            if (alternativeBillingEnabled) {
                                extras.putBoolean("enableAlternativeBilling", true);
                            }
                            boolean hasOfferIdToken = false;
                            if (!skus.isEmpty()) {
                                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                ArrayList<String> offerIdTokens = new ArrayList<>();
                                ArrayList<String> offerIds = new ArrayList<>();
                                ArrayList<Integer> offerTypes = new ArrayList<>();
                                ArrayList<String> serializedDocIds = new ArrayList<>();
                                boolean hasOfferId = false;
                                boolean hasSerializedDocId = false;
                                int hasOfferType = 0;
                                // Each SKU adds one entry to offerIdTokens, offerIds, offerTypes
                                // and serializedDocIds even when the value is empty, keeping those
                                // lists index-aligned with skus; skuDetailsTokens only receives
                                // non-empty values, so it is not aligned.
                                for (SkuDetails sku : skus) {
                                    if (!sku.b.optString("skuDetailsToken").isEmpty()) {
                                        skuDetailsTokens.add(sku.b.optString("skuDetailsToken"));
                                    }
                                    // offer_id_token is read only when offerIdToken comes back
                                    // empty.
                                    String optString = sku.b.optString("offerIdToken");
                                    if (optString.isEmpty()) {
                                        optString = sku.b.optString("offer_id_token");
                                    }
                                    String offerId = sku.b.optString("offer_id");
                                    int optInt = sku.b.optInt("offer_type");
                                    String serializedDocId = sku.b.optString("serializedDocid");
                                    offerIdTokens.add(optString);
                                    hasOfferIdToken |= !TextUtils.isEmpty(optString);
                                    offerIds.add(offerId);
                                    hasOfferId |= !TextUtils.isEmpty(offerId);
                                    offerTypes.add(Integer.valueOf(optInt));
                                    // hasOfferType is an int used as a flag: it becomes 1 once any
                                    // SKU has a non-zero offer_type and stays 1.
                                    hasOfferType |= optInt != 0 ? 1 : 0;
                                    hasSerializedDocId |= !TextUtils.isEmpty(serializedDocId);
                                    serializedDocIds.add(serializedDocId);
                                }
                                if (!skuDetailsTokens.isEmpty()) {
                                    extras.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                }
                                // Each aligned list is put only if at least one entry was
                                // non-empty; e.g. two SKUs with offer_id "" and "x" put both
                                // entries, while two empty ones put nothing.
                                if (hasOfferIdToken) {
                                    extras.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                }
                                if (hasOfferId) {
                                    extras.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                                }
                                if (hasOfferType != 0) {
                                    extras.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                                }
                                if (hasSerializedDocId) {
                                    extras.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                }
                                // The primary SKU goes to e0_2 separately as skuId and skuType, so
                                // only indexes 1 onward become additionalSkus; three SKUs give two
                                // entries in each list.
                                if (skus.size() > 1) {
                                    ArrayList<String> additionalSkus = new ArrayList<>(skus.size() - 1);
                                    ArrayList<String> additionalSkuTypes = new ArrayList<>(skus.size() - 1);
                                    for (int i = 1; i < skus.size(); i++) {
                                        additionalSkus.add(skus.get(i).e());
                                        additionalSkuTypes.add(skus.get(i).f());
                                    }
                                    extras.putStringArrayList("additionalSkus", additionalSkus);
                                    extras.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                }
                            } else {
                                ArrayList<String> additionalSkus = new ArrayList<>(offerList.size() - 1);
                                ArrayList<String> additionalSkuTypes = new ArrayList<>(offerList.size() - 1);
                                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                ArrayList<String> offerIdTokens = new ArrayList<>();
                                ArrayList<String> serializedDocIds = new ArrayList<>();
                                if (offerList.size() > 0) {
                                    Objects.requireNonNull((f_2.a_2) offerList.get(0));
                                    throw null;
                                }
                                // Here SKU_OFFER_ID_TOKEN_LIST is put even when empty, so the
                                // check after this block then requires clientImpl.n.
                                extras.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                if (!skuDetailsTokens.isEmpty()) {
                                    extras.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                }
                                if (!serializedDocIds.isEmpty()) {
                                    extras.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                }
                                if (!additionalSkus.isEmpty()) {
                                    extras.putStringArrayList("additionalSkus", additionalSkus);
                                    extras.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                }
                            }
                            // If an offer token list was added and clientImpl.n is false, t_2.o is
                            // reported with code 21 and callable stays null, so no request is
                            // submitted.
                            if (extras.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !clientImpl.n) {
                                billingResult = t_2.o;
                                clientImpl.f.s(ModelMappers.buildPurchaseInfo(21, 2, billingResult));
                                clientImpl.h(billingResult);
                            } else {
                                // true ^ x negates x; hasPackageName also feeds the apiVersion
                                // choice below.
                                boolean hasPackageName = true ^ TextUtils.isEmpty(primarySku.g());
                                if (hasPackageName) {
                                    extras.putString("skuPackageName", primarySku.g());
                                } else if (skuOfferDetails != null) {
                                    throw null;
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    extras.putString("accountName", null);
                                }
                                // A PROXY_PACKAGE extra on the activity's intent is forwarded with
                                // its versionName; a lookup failure through clientImpl.e's
                                // PackageManager is sent as the text "package not found" instead
                                // of stopping the flow.
                                Intent intent = activity.getIntent();
                                if (intent == null) {
                                    int code = ResponseUtils.responseCode;
                                    Log.isLoggable("BillingClient", 5);
                                } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                    String stringExtra = intent.getStringExtra("PROXY_PACKAGE");
                                    extras.putString("proxyPackage", stringExtra);
                                    try {
                                        extras.putString("proxyPackageVersion", clientImpl.e.getPackageManager().getPackageInfo(stringExtra, 0).versionName);
                                    } catch (PackageManager.NameNotFoundException e) {
                                        extras.putString("proxyPackageVersion", "package not found");
                                    }
                                }
                                // Picked in order: clientImpl.q with a non-empty offerList gives
                                // 17, else clientImpl.o with a package name gives 15, else
                                // clientImpl.l gives 9, else 6. For example q false, o true and a
                                // non-empty primarySku.g() give 15.
                                int apiVersion = clientImpl.q && !offerList.isEmpty() ? 17 : clientImpl.o && hasPackageName ? 15 : clientImpl.l ? 9 : 6;
                                callable = new e0_2(clientImpl, apiVersion, skuId, skuType, params, extras);
                            }
                        } else {
                            // Without clientImpl.k no extras are built and f0_2 receives only
                            // skuId and skuType.
                            callable = new f0_2(clientImpl, skuId, skuType);
                        }
                        if (callable != null) {
                            // future.get blocks the thread running invoke for at most 5000 ms; a
                            // longer wait lands in the TimeoutException branch.
                            Future future = clientImpl.k(callable, 5000L, null, clientImpl.c);
                            try {
                                Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                int responseCode = ResponseUtils.getResponseCode(response, "BillingClient");
                                String debugMessage = ResponseUtils.getDebugMessage(response, "BillingClient");
                                // A non-zero code from ResponseUtils becomes a new g_2 carrying
                                // that code and the debug message, reported with code 3.
                                if (responseCode != 0) {
                                    Log.isLoggable("BillingClient", 5);
                                    billingResult = new g_2();
                                    billingResult.a = responseCode;
                                    billingResult.b = debugMessage;
                                    clientImpl.f.s(ModelMappers.buildPurchaseInfo(3, 2, billingResult));
                                    clientImpl.h(billingResult);
                                } else {
                                    // On code 0 the response's BUY_INTENT is forwarded to
                                    // ProxyBillingActivity, started from the caller's activity;
                                    // billingResult becomes t_2.i and, unlike the failure paths,
                                    // clientImpl.h is not called.
                                    Intent buyIntent = new Intent(activity, ProxyBillingActivity.class);
                                    buyIntent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
                                    activity.startActivity(buyIntent);
                                    billingResult = t_2.i;
                                }
                            } catch (TimeoutException | CancellationException e) {
                                int code = ResponseUtils.responseCode;
                                Log.isLoggable("BillingClient", 5);
                                billingResult = t_2.k;
                                clientImpl.f.s(ModelMappers.buildPurchaseInfo(4, 2, billingResult));
                                clientImpl.h(billingResult);
                            } catch (Exception e) {
                                int code = ResponseUtils.responseCode;
                                Log.isLoggable("BillingClient", 5);
                                billingResult = t_2.j;
                                clientImpl.f.s(ModelMappers.buildPurchaseInfo(5, 2, billingResult));
                                clientImpl.h(billingResult);
                            }
                        }
                    }
                } else {
                    int code = ResponseUtils.responseCode;
                    Log.isLoggable("BillingClient", 5);
                    billingResult = t_2.g;
                    clientImpl.f.s(ModelMappers.buildPurchaseInfo(18, 2, billingResult));
                    clientImpl.h(billingResult);
                }
            } else {
                int code = ResponseUtils.responseCode;
                Log.isLoggable("BillingClient", 5);
                billingResult = t_2.l;
                clientImpl.f.s(ModelMappers.buildPurchaseInfo(9, 2, billingResult));
                clientImpl.h(billingResult);
            }
        }
        // Reached on success and on every reported failure, so the callback runs on mainHandler's
        // thread with the final billingResult; exceptions thrown earlier skip this post.
        billingManager.mainHandler.post(new DispatchRunnable2(billingResult, callback));
        return Unit.INSTANCE;
    }

    /**
     * Only stores its arguments; all work happens when invoke is called.
     */
    public BillingFlowLauncher(BillingManager billingManager, Activity activity, SkuDetails skuDetails, DialogListener<Unit> callback) {
        super(0);
        this.client = billingManager;
        this.activity = activity;
        this.skuDetails = skuDetails;
        this.callback = callback;
    }
}
