/*
 * Supplies the EventBus from the Koin container of the given component when invoked, and serves as
 * the initializer of a lazy presenter field. The qualifier and parameters passed in are ignored
 * and no qualifier is used.
 */
package ai.treep.app.presentation.notification;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.qualifier.Qualifier;

import app.events.EventBus;

public final class EventBusFactory extends Lambda implements Function0 {
    public final KoinComponent scope;

    @Override
    public final Object invoke() {
        return scope.getKoin().get(Reflection.getOrCreateKotlinClass(EventBus.class), null, null);
    }

    public EventBusFactory(KoinComponent scope, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.scope = scope;
    }
}
