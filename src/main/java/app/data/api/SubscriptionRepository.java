package app.data.api;

import rx.RxSingle;

/**
 * Subscription state is read-only here, exposed as a single Boolean check.
 */
public interface SubscriptionRepository {
   RxSingle<Boolean> isSubscribed();
}
