/*
 * Resolves the Retrofit registered under the qualifier that QualifierFactory.createQualifier
 * returns for the name ExternalRetrofit. That Retrofit then creates an implementation of the
 * ExternalNetwork interface.
 */
package app.di;

import ai.treep.data.network.ExternalNetwork;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;

public final class ExternalNetworkProvider extends Lambda implements Function2 {
    public static final ExternalNetworkProvider INSTANCE = new ExternalNetworkProvider();

    public ExternalNetworkProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        ParametersHolder parameterSet = (ParametersHolder) argument;
        // createQualifier also receives the scope and parameters with their labels; the get throws
        // if no Retrofit is registered under the qualifier it returns.
        Object create = ((Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), QualifierFactory.createQualifier(scope, "$this$single", parameterSet, "it", "ExternalRetrofit"), null)).create(ExternalNetwork.class);
        // Throws if create returned null, so a null ExternalNetwork is never handed back to Koin.
        Intrinsics.checkNotNullExpressionValue(create, "get<Retrofit>(named(\"Ext…ernalNetwork::class.java)");
        return (ExternalNetwork) create;
    }
}
