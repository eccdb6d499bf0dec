package app.di;

import ai.treep.data.network.PurchasesNetwork;
import callbacks.Callback2;
import kotlin.jvm.internal.Intrinsics;
import parameters.DefinitionParameters;
import qualifier.Qualifier;
import retrofit2.Retrofit;
import runtime.Lambda;
import runtime.Reflection;
import scope.Scope;

/**
 * Creates the PurchasesNetwork API from the Retrofit singleton registered as "PurchasesRetrofit".
 */
public final class PurchasesNetworkDefinition extends Lambda implements Callback2 {
    public static final PurchasesNetworkDefinition INSTANCE = new PurchasesNetworkDefinition();

    public PurchasesNetworkDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj1) {
        Scope $this$single = (Scope) obj;
        // This name must match the NetworkClientsDefinition qualifier exactly, or the lookup
        // fails.
        Qualifier qualifier = QualifierFactory.createQualifier($this$single, "$this$single", (DefinitionParameters) obj1, "it", "PurchasesRetrofit");
        Object network = ((Retrofit) $this$single.get(Reflection.kotlinClass(Retrofit.class), qualifier, null)).create(PurchasesNetwork.class);
        // Throws if Retrofit returns null.
        Intrinsics.checkNotNullExpressionValue(network, "get<Retrofit>(named(\"Pur…hasesNetwork::class.java)");
        return (PurchasesNetwork) network;
    }
}
