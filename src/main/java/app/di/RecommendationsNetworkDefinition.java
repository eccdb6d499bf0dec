/*
 * Builds the RecommendationsNetwork API from a Retrofit that the scope resolves under a qualifier.
 * QualifierFactory makes that qualifier from the name "RecommendationsRetrofit", which
 * NetworkClientsDefinition uses for one of its Retrofit singletons.
 */
package app.di;

import ai.treep.data.network.RecommendationsNetwork;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import retrofit2.Retrofit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class RecommendationsNetworkDefinition extends Lambda implements Function2 {
    public static final RecommendationsNetworkDefinition INSTANCE = new RecommendationsNetworkDefinition();

    public RecommendationsNetworkDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj1) {
        Scope $this$single = (Scope) obj;
        Qualifier qualifier = QualifierFactory.createQualifier($this$single, "$this$single", (ParametersHolder) obj1, "it", "RecommendationsRetrofit");
        Object network = ((Retrofit) $this$single.get(Reflection.getOrCreateKotlinClass(Retrofit.class), qualifier, null)).create(RecommendationsNetwork.class);
        Intrinsics.checkNotNullExpressionValue(network, "get<Retrofit>(named(\"Rec…tionsNetwork::class.java)");
        return (RecommendationsNetwork) network;
    }
}
