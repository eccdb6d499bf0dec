/*
 * A Koin definition function. It checks that its scope and parameters are not null, ignores both,
 * and returns a new EventBus on each invocation.
 */
package app.di;

import app.events.EventBus;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The app-wide EventBus, one per container.
 */
public final class EventBusDefinition extends Lambda<EventBus> implements Function2<Scope, ParametersHolder, EventBus> {
    /**
     * The function holds no state, so this one shared instance can be handed to the module.
     */
    public static final EventBusDefinition INSTANCE = new EventBusDefinition();

    public EventBusDefinition() {
        // The 2 is the lambda's arity, which matches the two parameters of invoke.
        super(2);
    }

    @Override
    public EventBus invoke(Scope $this$single, ParametersHolder it) {
        // Either check throws if Koin passes null.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new EventBus();
    }
}
