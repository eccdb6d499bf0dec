package app.di;

import ai.treep.data.network.RecommendationsNetwork;
import callbacks.Callback2;
import kotlin.jvm.internal.Intrinsics;
import parameters.DefinitionParameters;
import qualifier.Qualifier;
import retrofit2.Retrofit;
import runtime.Lambda;
import runtime.Reflection;
import scope.Scope;

/**
 * Creates the RecommendationsNetwork API from the Retrofit singleton registered as
 * "RecommendationsRetrofit".
 */
public final class RecommendationsNetworkDefinition extends Lambda implements Callback2 {
    public static final RecommendationsNetworkDefinition INSTANCE = new RecommendationsNetworkDefinition();

    public RecommendationsNetworkDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj1) {
        Scope $this$single = (Scope) obj;
        // This name must match the NetworkClientsDefinition qualifier exactly, or the lookup
        // fails.
        Qualifier qualifier = QualifierFactory.createQualifier($this$single, "$this$single", (DefinitionParameters) obj1, "it", "RecommendationsRetrofit");
        Object network = ((Retrofit) $this$single.get(Reflection.kotlinClass(Retrofit.class), qualifier, null)).create(RecommendationsNetwork.class);
        // Throws if Retrofit returns null.
        Intrinsics.checkNotNullExpressionValue(network, "get<Retrofit>(named(\"Rec…tionsNetwork::class.java)");
        return (RecommendationsNetwork) network;
    }
}
