package app.deeplink;

import ai.treep.domain.model.DeepLink;

import app.metrics.CompositeTracker;

import ek.o_2;

import ki.b_2;

import z6.g_2;

public final class DeepLinkRelay {

    /** Deep link notifier relay. */
    public final b_2<DeepLink> notifierRelay;

    /** Public deep link relay. */
    public final o_2<DeepLink> deepLinks;

    public final CompositeTracker analytics;

    public DeepLinkRelay(CompositeTracker analytics) {
        g_2.k(analytics, "analytics");
        this.analytics = analytics;
        this.notifierRelay = new b_2<>();
        // deepLinks is taken once from notifierRelay, so both fields always refer to the same
        // relay created in this constructor.
        o_2<DeepLink> observable = this.notifierRelay.hide();
        g_2.j(observable, "notifierRelay.hide()");
        this.deepLinks = observable;
    }
}
