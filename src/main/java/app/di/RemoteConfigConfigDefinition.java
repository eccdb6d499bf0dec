package app.di;

import ai.treep.app.core.presentation.RemoteConfigDispatcher;
import callbacks.Callback2;
import kotlin.jvm.internal.Intrinsics;
import parameters.DefinitionParameters;
import runtime.Lambda;
import scope.Scope;

/**
 * Supplies the Config that RemoteConfigDispatcherDefinition resolves. Mask 15 is binary 1111, one
 * bit per argument, so the four nulls are ignored.
 */
public final class RemoteConfigConfigDefinition extends Lambda implements Callback2 {
    public static final RemoteConfigConfigDefinition INSTANCE = new RemoteConfigConfigDefinition();

    public RemoteConfigConfigDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj1) {
        Scope $this$single = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj1;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // All four values use their defaults (mask 15).
        return new RemoteConfigDispatcher.Config(null, null, null, null, 15, null);
    }
}
