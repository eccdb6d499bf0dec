/*
 * Supplies a SchedulerProvider from the Koin container of the given component each time it is
 * invoked, and serves as the initializer of a lazy presenter field. The qualifier and parameters
 * passed to the constructor are ignored, and the lookup uses neither.
 */
package ai.treep.app.presentation.news;

import kotlin.jvm.functions.Function0;
import org.koin.core.component.KoinComponent;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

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
