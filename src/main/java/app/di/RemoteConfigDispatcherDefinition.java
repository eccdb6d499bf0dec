/*
 * Creates a RemoteConfigDispatcher around the unnamed RemoteConfigDispatcher.Config found in the
 * scope, which RemoteConfigConfigDefinition can supply.
 */
package app.di;

import ai.treep.app.core.presentation.RemoteConfigDispatcher;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class RemoteConfigDispatcherDefinition extends Lambda implements Function2 {
    public static final RemoteConfigDispatcherDefinition INSTANCE = new RemoteConfigDispatcherDefinition();

    public RemoteConfigDispatcherDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj1) {
        Scope $this$single = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj1;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        RemoteConfigDispatcher.Config config = (RemoteConfigDispatcher.Config) $this$single.get(Reflection.getOrCreateKotlinClass(RemoteConfigDispatcher.Config.class), null, null);
        return new RemoteConfigDispatcher(config);
    }
}
