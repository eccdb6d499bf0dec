/*
 * Supplies a RemoteConfigDispatcher.Config made with its no-argument constructor.
 * RemoteConfigDispatcherDefinition resolves this unnamed Config when it builds the dispatcher.
 */
package app.di;

import ai.treep.app.core.presentation.RemoteConfigDispatcher;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class RemoteConfigConfigDefinition extends Lambda implements Function2 {
    public static final RemoteConfigConfigDefinition INSTANCE = new RemoteConfigConfigDefinition();

    public RemoteConfigConfigDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj1) {
        Scope $this$single = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj1;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // All four values use their defaults (mask 15).
        return new RemoteConfigDispatcher.Config();
    }
}
