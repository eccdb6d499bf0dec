/*
 * Supplies the CompositeTracker from the Koin container of the given component when invoked, and
 * serves as the initializer of a lazy presenter field. The qualifier and parameters constructor
 * arguments are dropped, so the lookup uses none.
 */
package ai.treep.app.presentation.notification;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.qualifier.Qualifier;

import app.metrics.CompositeTracker;

public final class AnalyticsTrackerFactory extends Lambda implements Function0 {
    public final KoinComponent scope;

    @Override
    public final Object invoke() {
        return scope.getKoin().get(Reflection.getOrCreateKotlinClass(CompositeTracker.class), null, null);
    }

    public AnalyticsTrackerFactory(KoinComponent scope, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.scope = scope;
    }
}
