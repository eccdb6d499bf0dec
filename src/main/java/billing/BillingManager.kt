/*
 * Wraps a Google Play BillingClient so callers can connect, fetch SKU details, launch purchases
 * and verify what the store reports. Most calls go through runWhenConnected, which either runs the
 * work at once on a ready client or hands it to BillingSetupListener with a retry flag. SKU
 * details come from SkuCache while it is younger than ten minutes and covers the requested ids,
 * and from the store otherwise. Purchased items go to the verification use case, are consumed on
 * completion, and are reported to every registered PurchaseListener and an optional callback.
 */
package billing

import ai.treep.app.core.presentation.ErrorHandler
import android.app.Activity
import android.content.Context
import android.os.Handler
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ConsumeParams
import app.action.CallbackRunnable
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.google.gson.JsonParser
import io.reactivex.disposables.CompositeDisposable
import app.message.Notifier
import app.purchase.di.PurchaseComponent
import app.util.mapping.SchedulerProvider
import com.android.billingclient.api.SkuDetailsResponseListener

class BillingManager(
    context: Context,
    @JvmField val errorHandler: ErrorHandler,
    private val schedulersProvider: SchedulerProvider,
    @JvmField val notifier: Notifier,
    private val verifyPurchasesUseCase: PurchaseComponent
) {
    private val disposables = CompositeDisposable()

    @JvmField val billingClient: BillingClient
    /**
     * Because this is a set, a listener added twice is stored and notified once; addListener and
     * removeListener return whether the set changed.
     */
    @JvmField val listeners = HashSet<PurchaseListener>()
    /**
     * Bound to the context's main looper, so posted callbacks run on the main thread.
     */
    @JvmField val mainHandler = Handler(context.mainLooper)
    @JvmField val skuCache = SkuCache()
    private val queryPurchasesTask = HashMap<String, (List<Purchase>) -> Unit>()

    init {
        // Purchase updates from the store go to BillingResultRouter, which is given this manager;
        // pending purchases are enabled on the client.
        val purchasesUpdatedHandler = BillingResultRouter(this)
        billingClient = BillingClient.newBuilder(context).setListener(purchasesUpdatedHandler).enablePendingPurchases().build()
    }

    class SkuCache {
        var lastFetchTime: Long = 0L
        /**
         * Keyed by SKU id; querySkuDetails reads this map and lastFetchTime to decide whether a
         * store request is needed.
         */
        val skuDetailsById = HashMap<String, SkuDetails>()
    }

    interface PurchaseListener {
        fun onPurchaseUpdated(purchase: Purchase?)

        fun onPurchaseCanceled()

        fun onPurchaseFailed(purchase: Purchase?)

        fun onBillingUnavailable()
    }

    fun addListener(listener: PurchaseListener) = listeners.add(listener)

    fun removeListener(listener: PurchaseListener) = listeners.remove(listener)

    /**
     * Starts the store's purchase flow for one SKU once connected; callback runs when the flow was
     * launched. The result of the purchase itself reaches BillingResultRouter.
     */
    fun launchPurchase(activity: Activity, skuDetails: SkuDetails, callback: () -> Unit) {
        // Connects without retry if the client is not ready.
        runWhenConnected(false) {
            val params = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
            val billingResult = billingClient.launchBillingFlow(activity, params)
            // Posted on the main handler for success and every refusal, so callback never runs on
            // the calling thread; it runs only when the result code is 0.
            mainHandler.post { if (billingResult.responseCode == 0) callback() }
        }
    }

    /**
     * Restore: the store's in-app and subscription purchases are verified again, acknowledged ones
     * included, as after an "already owned" answer.
     */
    fun restorePurchases(userId: String) {
        runWhenConnected(false) { QueryInAppAndSubsAction(this, true).invoke() }
    }

    /**
     * Calls the client directly, without runWhenConnected; callback and autoAcknowledge are handed
     * to PurchasesUpdateListener.
     */
    fun queryPurchases(type: String, autoAcknowledge: Boolean = false, callback: ((List<Purchase>) -> Unit)? = null) {
        billingClient.queryPurchasesAsync(type, PurchasesUpdateListener(this, callback, autoAcknowledge))
    }

    fun runWhenConnected(
        retryOnFailure: Boolean,
        runnable: () -> Unit
    ) {
        // On a ready client the runnable runs synchronously on the calling thread; otherwise a
        // connection starts and BillingSetupListener receives the runnable and the retry flag.
        if (!billingClient.isReady) {
            billingClient.startConnection(BillingSetupListener(this, runnable, retryOnFailure))
        } else {
            runnable()
        }
    }

    fun querySkuDetails(
        skuList: List<String>,
        retryOnFailure: Boolean,
        callback: (List<SkuDetails>) -> Unit
    ) {
        val currentTime = System.currentTimeMillis()
        // The cache is used only while it is fresh and holds every requested SKU
        if (currentTime - skuCache.lastFetchTime > REFRESH_INTERVAL_TIME ||
            skuList.find { skuCache.skuDetailsById[it] == null } != null) {
            runWhenConnected(
                runnable = {
                    val params = SkuDetailsParams.newBuilder()
                        .setType(BillingClient.SkuType.INAPP)
                        .setSkusList(ArrayList(skuList))
                        .build()
                    billingClient.querySkuDetailsAsync(params, SkuDetailsListener(this, callback))
                },
                retryOnFailure = retryOnFailure
            )
        } else {
            // Returns every cached SkuDetails, including ids not in skuList, in HashMap order.
            callback(skuCache.skuDetailsById.map { it.value }.toList())
        }
    }

    fun verifyPurchases(purchases: List<Purchase>?, callback: ((Boolean) -> Unit)? = null) {
        // Set inside the eager map below, so before subscription it holds the last PURCHASED item,
        // or null if there is none.
        var lastPurchase: Purchase? = null
        if (!purchases.isNullOrEmpty()) {
            // Only PURCHASED entries are verified, each as a domain Purchase of its signature and
            // parsed JSON; an all-pending list still reaches the use case, as an empty list.
            disposables.add(verifyPurchasesUseCase(purchases.filter {
                it.purchaseState == Purchase.PurchaseState.PURCHASED
            }.map { purchase ->
                lastPurchase = purchase
                ai.treep.domain.model.Purchase(
                    purchase.signature,
                    JsonParser.parseString(purchase.originalJson).asJsonObject
                )
            })
                .doOnComplete {
                    // Every purchase in the input is consumed once verification completes, pending
                    // ones included.
                    for (purchase in purchases) {
                        val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build()
                        // The listener hears the store's answer for this token. The billing result is
                        // not read; the callback is posted to the main handler.
                        billingClient.consumeAsync(consumeParams) { _, _ -> mainHandler.post(CallbackRunnable(null, 1)) }
                    }
                }
                .subscribeOn(schedulersProvider.getIoScheduler())
                .subscribe({
                    // All listeners receive the same lastPurchase before the callback gets true.
                    listeners.forEach {
                        it.onPurchaseUpdated(lastPurchase)
                    }
                    callback?.invoke(true)
                }, { err ->
                    errorHandler.proceed(err)
                    listeners.forEach {
                        it.onPurchaseFailed(lastPurchase)
                    }
                    callback?.invoke(false)
                }))
        } else {
            // Null or empty input reports false without calling any listener.
            callback?.invoke(false)
        }
    }

    companion object {
        /**
         * Ten minutes: 10 × 60 × 1000 = 600000 ms.
         */
        private const val REFRESH_INTERVAL_TIME = 10 * 60 * 1000L
    }
}
