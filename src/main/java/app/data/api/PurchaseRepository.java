/*
 * Declares two purchase actions, verifying a given list of Purchase objects and consuming
 * purchases, each signalling only completion or an error.
 */
package app.data.api;

import ai.treep.domain.model.Purchase;

import io.reactivex.Completable;

import java.util.List;

public interface PurchaseRepository {
   Completable consumePurchases();

   Completable verifyPurchases(List<Purchase> purchases);
}
