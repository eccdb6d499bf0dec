/*
 * Contract each analytics backend implements; CompositeTracker fans events and purchases out
 * through it and tells backends apart by getName.
 */
package app.metrics;

import com.android.billingclient.api.Purchase;

import kotlin.Pair;

public interface AnalyticsTracker {

    void onPurchase(Purchase purchase);

    void logEvent(final AnalyticsEvent event, final Pair... args);

    public String getName();
}
