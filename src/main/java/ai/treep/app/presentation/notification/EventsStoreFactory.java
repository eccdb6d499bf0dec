package ai.treep.app.presentation.notification;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import lib.core.app.common.store.EventsStore;

/**
 * Supplies the EventsStore handed to the paging state handler.
 */
public final class EventsStoreFactory extends Lambda implements Function0 {
    public final x.a.b.d.a scope;

    @Override
    public final Object invoke() {
        // Looks up by Kotlin class, with null qualifier and parameters.
        return scope.g().a.a().a(Reflection.getOrCreateKotlinClass(EventsStore.class), null, null);
    }

    /**
     * Only scope is kept; the other two arguments are dropped.
     */
    public EventsStoreFactory(x.a.b.d.a scope, x.a.b.k.a qualifier, Function0 parameters) {
        super(0);
        this.scope = scope;
    }
}
