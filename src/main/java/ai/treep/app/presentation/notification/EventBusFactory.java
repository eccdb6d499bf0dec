package ai.treep.app.presentation.notification;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import lib.core.app.common.events.EventBus;

/**
 * Supplies the EventBus used for subscribe, post and unsubscribe.
 */
public final class EventBusFactory extends Lambda implements Function0 {
    public final x.a.b.d.a scope;

    @Override
    public final Object invoke() {
        // Looks up by Kotlin class, with no qualifier and no parameters.
        return scope.g().a.a().a(Reflection.getOrCreateKotlinClass(EventBus.class), null, null);
    }

    /**
     * Arity 0 matches Function0. Qualifier and parameters are dropped.
     */
    public EventBusFactory(x.a.b.d.a scope, x.a.b.k.a qualifier, Function0 parameters) {
        super(0);
        this.scope = scope;
    }
}
