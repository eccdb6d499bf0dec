package ai.treep.app.presentation.history;

import core.common.app.system.events.EventBus;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Lazy initializer that resolves an EventBus through the scope it was built with.
 */
public final class HistoryEventBusProvider extends Lambda implements Function0 {
    public final x.a.b.d.a scope;

    @Override
    public final Object invoke() {
        return this.scope.g().a.a().a(Reflection.getOrCreateKotlinClass(EventBus.class), null, null);
    }

    /**
     * Only scope is kept, and params and function0 are ignored.
     */
    public HistoryEventBusProvider(x.a.b.d.a scope, x.a.b.k.a params, Function0 function0) {
        super(0);
        this.scope = scope;
    }
}
