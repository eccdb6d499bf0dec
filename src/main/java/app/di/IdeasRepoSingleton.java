/*
 * Builds an IdeaRepositoryImpl2 from an IdeasNetwork and a SocketApi resolved from the Koin scope.
 * A new repository is created each time this function runs.
 */
package app.di;

import org.koin.core.scope.Scope;
import ai.treep.data.network.IdeasNetwork;
import app.idea.IdeaRepositoryImpl2;
import app.socket2.SocketApi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;

public final class IdeasRepoSingleton extends Lambda implements Function2 {
    /**
     * The class keeps no state, so this instance is shared.
     */
    public static final IdeasRepoSingleton INSTANCE = new IdeasRepoSingleton();

    public IdeasRepoSingleton() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object scope, Object parameters) {
        Scope $this$single = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        // Both arguments are checked, although only the scope is used.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The network is resolved before the socket API. Both are unqualified lookups, so each
        // type needs a single default definition in the scope.
        return new IdeaRepositoryImpl2((IdeasNetwork) $this$single.get(Reflection.getOrCreateKotlinClass(IdeasNetwork.class), null, null), (SocketApi) $this$single.get(Reflection.getOrCreateKotlinClass(SocketApi.class), null, null));
    }
}
