/*
 * Passes NetworkModule's shared instance, the scope's SchedulerProvider and the OkHttpClient named
 * RecommendationsClient to NetworkModule.createRetrofitBuilder, and returns its result. The
 * qualifier string is the only thing that differs from the other client lambdas.
 */
package app.di;

import org.koin.core.qualifier.QualifierKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.util.mapping.SchedulerProvider;

public final class RecommendationsClientFactory extends Lambda implements Function2 {
    public static final RecommendationsClientFactory INSTANCE = new RecommendationsClientFactory();

    public RecommendationsClientFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        ParametersHolder parameterSet = (ParametersHolder) argument;
        // Both checks throw on a null argument; the definition parameters are not read after this.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameterSet, "it");
         NetworkModule network = NetworkModule.INSTANCE;
         // SchedulerProvider is looked up by class with no name, so it matches the unnamed
         // definition.
         SchedulerProvider holderClass = (SchedulerProvider) scope.get(Reflection.getOrCreateKotlinClass( SchedulerProvider.class), null, null);
         // This string must equal the qualifier on the matching okhttp3.OkHttpClient definition. A mismatch
         // resolves the wrong client or none, and get throws.
         org.koin.core.qualifier.Qualifier qualifier = QualifierKt.named( "RecommendationsClient");
         // The named OkHttpClient is resolved inside the call. Whatever createRetrofitBuilder
         // returns is passed back unchanged, with no extra setup in this lambda.
         return NetworkModule.createRetrofitBuilder(network, holderClass, (okhttp3.OkHttpClient) scope.get(Reflection.getOrCreateKotlinClass(okhttp3.OkHttpClient.class), qualifier, null));
    }
}
