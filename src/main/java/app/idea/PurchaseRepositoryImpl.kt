/*
 * Sends purchases to the server for verification and fetches product status, turning each returned
 * status model into a Completable that writes the subscription and ads statuses into
 * AppPreferences.
 */
package app.idea

import ai.treep.data.network.PurchasesNetwork
import ai.treep.data.network.model.ProductsStatusModel
import ai.treep.data.network.model.PurchaseVerificationModel
import ai.treep.domain.global.model.Pref
import ai.treep.domain.model.Purchase
import app.data.api.PurchaseRepository
import prefs.AppPreferences
import io.reactivex.Completable

class PurchaseRepositoryImpl(
    private val purchasesNetwork: PurchasesNetwork,
    private val prefs: AppPreferences
) : PurchaseRepository {

    /**
     * Each purchase is mapped to a verification model of its signature and data, the whole list
     * goes out in one network call, and the returned status model is then saved.
     */
    override fun verifyPurchases(purchases: List<Purchase>) = with(purchases) {
        map { PurchaseVerificationModel(signature = it.signature, data = it.data) }
            .let { models -> purchasesNetwork.verifyPurchases(models) }
            .flatMapCompletable { it.save() }
    }

    // Errors while fetching or saving the status are swallowed.
    override fun consumePurchases() = purchasesNetwork.getProductsStatus()
        .flatMapCompletable { it.save() }
        .onErrorComplete()

    private fun ProductsStatusModel.save() = Completable
        .fromRunnable(saveStatuses())

    /**
     * The Runnable is built when save() runs, but the two prefs writes happen only when the
     * Completable is subscribed.
     */
    private fun ProductsStatusModel.saveStatuses() = Runnable {
        with(prefs) {
            set(Pref.SubStatusObj, sub.toSubscriptionStatus())
            set(Pref.AdsStatusObj, ads.toAdvertisingStatus())
        }
    }
}
