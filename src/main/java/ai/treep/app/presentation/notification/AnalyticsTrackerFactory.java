package ai.treep.app.presentation.notification;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import lib.core.app.analytics.AnalyticsTracker;

/**
 * Supplies the AnalyticsTracker used once in the presenter's constructor.
 */
public final class AnalyticsTrackerFactory extends Lambda implements Function0 {
    public final x.a.b.d.a scope;

    @Override
    public final Object invoke() {
        // Looks up by Kotlin class, with no qualifier and no parameters.
        return scope.g().a.a().a(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
    }

    /**
     * Qualifier and parameters are discarded; arity 0 matches Function0.
     */
    public AnalyticsTrackerFactory(x.a.b.d.a scope, x.a.b.k.a qualifier, Function0 parameters) {
        super(0);
        this.scope = scope;
    }
}
