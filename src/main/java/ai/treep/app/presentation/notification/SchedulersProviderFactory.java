/*
 * Supplies a SchedulerProvider from the Koin container of the given component each time it is
 * invoked, as the initializer of a lazy presenter field in this package. The qualifier and
 * parameters constructor arguments are discarded.
 */
package ai.treep.app.presentation.notification;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.qualifier.Qualifier;

import app.util.mapping.SchedulerProvider;

public final class SchedulersProviderFactory extends Lambda implements Function0 {
    public final KoinComponent scope;

    @Override
    public final Object invoke() {
        return scope.getKoin().get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null);
    }

    public SchedulersProviderFactory(KoinComponent scope, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.scope = scope;
    }
}
