/*
 * Fans every event and purchase out to a list of trackers, in the order they were added.
 * addTracker keeps at most one tracker per getName value, and track and log are plain aliases of
 * logEvent.
 */
package app.metrics;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class CompositeTracker implements AnalyticsTracker {

    public final List<AnalyticsTracker> trackers = new ArrayList();

    public final CompositeTracker addTracker(AnalyticsTracker tracker) {
        Iterator iterator = this.trackers.iterator();

        // Linear search for a tracker whose getName equals the new one's; element stays null only
        // when the loop runs off the end.
        Object element;
        do {
            if (!iterator.hasNext()) {
                element = null;
                break;
            }

            element = iterator.next();
        } while (!Intrinsics.areEqual(((AnalyticsTracker) element).getName(), tracker.getName()));

        // Duplicates by name are dropped: adding a second FirebaseTracker leaves the list
        // unchanged because both report FIREBASE_METRICA. Returning this allows chained calls.
        if ((AnalyticsTracker) element == null) {
            this.trackers.add(tracker);
        }

        return this;
    }

    @Override
    public void onPurchase(Purchase purchase) {
        Iterator iterator = this.trackers.iterator();

        while (iterator.hasNext()) {
            AnalyticsTracker tracker = (AnalyticsTracker) iterator.next();
            tracker.onPurchase(purchase);
        }

    }

    @Override
    public void logEvent(AnalyticsEvent event, Pair... data) {
        Intrinsics.checkNotNullParameter(data, "data");
        Iterator iterator = this.trackers.iterator();

        while (iterator.hasNext()) {
            AnalyticsTracker tracker = (AnalyticsTracker) iterator.next();
            // Each tracker gets its own copy of the pairs array, so one tracker cannot alter what
            // the next one sees.
            tracker.logEvent(event, Arrays.copyOf(data, data.length));
        }

    }

    /**
     * logEvent under the names the presenters and fragments call it by.
     */
    public final void track(AnalyticsEvent event, Pair... data) {
        logEvent(event, data);
    }

    public final void log(AnalyticsEvent event, Pair... data) {
        logEvent(event, data);
    }

    @Override
    public String getName() {
        return "FABRIC_METRICA";
    }
}
