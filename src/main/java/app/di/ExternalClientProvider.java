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
 * Builds a Retrofit builder wired to the NetworkClient bound under the "ExternalClient" qualifier.
 */
public final class ExternalClientProvider extends Lambda implements Callback2 {
    public static final ExternalClientProvider INSTANCE = new ExternalClientProvider();

    public ExternalClientProvider() {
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
        // This name must match the NetworkClient registration exactly. The other client providers
        // differ from this class only in this string.
        Qualifier qualifier = KeyFactory.create("ExternalClient");
        return NetworkModule.createRetrofitBuilder(networkModule, schedulerProvider, (NetworkClient) scope.get(Reflection.getOrCreateKotlinClass(NetworkClient.class), qualifier, null));
    }
}
