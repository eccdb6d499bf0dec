/*
 * Reports subscription status as a one-shot Boolean Single.
 */
package app.data.api;

import io.reactivex.Single;

public interface SubscriptionRepository {
   Single<Boolean> isSubscribed();
}
