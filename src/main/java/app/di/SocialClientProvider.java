package app.di;

import app.lifecycle.KeyFactory;
import app.util.mapping.SchedulerProvider;
import kotlin.jvm.internal.Intrinsics;
import di.errors.Scope;
import functions.Callback2;
import http.NetworkClient;
import parameters.ParametersHolder;
import qualifier.Qualifier;
import runtime.Lambda;
import runtime.Reflection;

/**
 * Builds a Retrofit builder wired to the NetworkClient bound under the "SocialClient" qualifier.
 */
public final class SocialClientProvider extends Lambda implements Callback2 {
    public static final SocialClientProvider INSTANCE = new SocialClientProvider();

    public SocialClientProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        NetworkModule networkModule = NetworkModule.INSTANCE;
        SchedulerProvider schedulerProvider = (SchedulerProvider) scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null);
        // Renaming this string without renaming the NetworkClient registration breaks the lookup.
        // The SchedulerProvider lookup above is unqualified and is shared with the other client
        // providers.
        Qualifier qualifier = KeyFactory.create("SocialClient");
        return NetworkModule.createRetrofitBuilder(networkModule, schedulerProvider, (NetworkClient) scope.get(Reflection.getOrCreateKotlinClass(NetworkClient.class), qualifier, null));
    }
}
