/*
 * Produces the IdeasNetwork API by having the Retrofit bound under the "IdeasRetrofit" name
 * generate an implementation of that interface.
 */
package app.di;

import ai.treep.data.network.IdeasNetwork;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import retrofit2.Retrofit;
import org.koin.core.scope.Scope;

public final class IdeasNetworkDefinition extends Lambda implements Function2 {
    public static final IdeasNetworkDefinition INSTANCE = new IdeasNetworkDefinition();

    public IdeasNetworkDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        Qualifier qualifier = QualifierFactory.createQualifier(scope, "$this$single", (ParametersHolder) params, "it", "IdeasRetrofit");
        // Retrofit.create returns a proxy whose methods become HTTP calls, so the base URL and
        // converters come from whichever Retrofit that qualifier selects. Intrinsics then throws
        // if the result is null.
        Object network = ((Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), qualifier, null)).create(IdeasNetwork.class);
        Intrinsics.checkNotNullExpressionValue(network, "get<Retrofit>(named(\"Ide\u2026IdeasNetwork::class.java)");
        return (IdeasNetwork) network;
    }
}
