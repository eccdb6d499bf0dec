/*
 * Builds an ActivityRemoteDataSource around the AuthNetwork that the Koin scope resolves, as a
 * stateless two-argument function that the container calls with a scope and a parameters holder.
 */
package app.di;

import org.koin.core.scope.Scope;
import ai.treep.data.network.AuthNetwork;
import app.idea.ActivityRemoteDataSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;

public final class AuthRepoSingleton extends Lambda implements Function2 {
    /**
     * The class holds no fields, so this one shared instance can serve every call.
     */
    public static final AuthRepoSingleton INSTANCE = new AuthRepoSingleton();

    public AuthRepoSingleton() {
        super(2);
    }

    /**
     * The parameters holder is checked but never read. The network is looked up by class alone,
     * with no qualifier, so the scope must provide exactly one unqualified AuthNetwork.
     */
    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object scope, Object parameters) {
        Scope $this$single = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ActivityRemoteDataSource((AuthNetwork) $this$single.get(Reflection.getOrCreateKotlinClass(AuthNetwork.class), null, null));
    }
}
