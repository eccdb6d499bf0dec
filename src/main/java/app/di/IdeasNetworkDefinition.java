package app.di;

import ai.treep.data.network.IdeasNetwork;

import kotlin.jvm.internal.Intrinsics;
import functions.Callback2;
import internal.Lambda;
import internal.Reflection;
import parameter.ParametersHolder;
import qualifier.Qualifier;
import retrofit2.Retrofit;
import scope.Scope;

/**
 * Creates the IdeasNetwork API from the Retrofit instance registered under the name
 * "IdeasRetrofit".
 */
public final class IdeasNetworkDefinition extends Lambda implements Callback2 {
    public static final IdeasNetworkDefinition INSTANCE = new IdeasNetworkDefinition();

    public IdeasNetworkDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        // The name must match the Retrofit's registration, or a different Retrofit, or none, is
        // resolved.
        Qualifier qualifier = QualifierFactory.createQualifier(scope, "$this$single", (ParametersHolder) params, "it", "IdeasRetrofit");
        Object network = ((Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), qualifier, null)).create(IdeasNetwork.class);
        // Throws if create returns null. The string is only the failure message.
        Intrinsics.checkNotNullExpressionValue(network, "get<Retrofit>(named(\"Ide\u2026IdeasNetwork::class.java)");
        return (IdeasNetwork) network;
    }
}
