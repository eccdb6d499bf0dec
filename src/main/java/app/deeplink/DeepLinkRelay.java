/*
 * Holds a PublishRelay that carries DeepLink values and exposes the same stream as a hidden
 * Observable. Senders push through notifierRelay, and subscribers read from deepLinks.
 */
package app.deeplink;

import ai.treep.domain.model.DeepLink;

import app.metrics.CompositeTracker;

import io.reactivex.Observable;

import com.jakewharton.rxrelay2.PublishRelay;

import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkRelay {

    /** Deep link notifier relay. */
    public final PublishRelay<DeepLink> notifierRelay;

    /** Public deep link relay. */
    public final Observable<DeepLink> deepLinks;

    public final CompositeTracker analytics;

    public DeepLinkRelay(CompositeTracker analytics) {
        // A null tracker throws here, before any field is set.
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
        this.notifierRelay = PublishRelay.create();
        // hide() returns a plain Observable wrapper, so a subscriber of deepLinks cannot cast it
        // back to the relay to emit links.
        Observable<DeepLink> observable = this.notifierRelay.hide();
        Intrinsics.checkNotNullExpressionValue(observable, "notifierRelay.hide()");
        this.deepLinks = observable;
    }
}
