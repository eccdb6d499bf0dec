/*
 * Supplies a Notifier, not a store type, from the Koin container of the given component when
 * invoked, for use as a lazy field's initializer. The qualifier and parameters constructor
 * arguments go unused in the lookup.
 */
package ai.treep.app.presentation.notification;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.qualifier.Qualifier;

import app.message.Notifier;

public final class EventsStoreFactory extends Lambda implements Function0 {
    public final KoinComponent scope;

    @Override
    public final Object invoke() {
        return scope.getKoin().get(Reflection.getOrCreateKotlinClass(Notifier.class), null, null);
    }

    public EventsStoreFactory(KoinComponent scope, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.scope = scope;
    }
}
