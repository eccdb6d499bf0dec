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
 * Builds a Retrofit builder wired to the NetworkClient bound under the "PurchasesClient"
 * qualifier.
 */
public final class PurchasesClientProvider extends Lambda implements Callback2 {
    public static final PurchasesClientProvider INSTANCE = new PurchasesClientProvider();

    public PurchasesClientProvider() {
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
        // This string must equal the name the NetworkClient was registered with.
        // SocialClientProvider and ExternalClientProvider differ from this class only in this
        // name.
        Qualifier qualifier = KeyFactory.create("PurchasesClient");
        return NetworkModule.createRetrofitBuilder(networkModule, schedulerProvider, (NetworkClient) scope.get(Reflection.getOrCreateKotlinClass(NetworkClient.class), qualifier, null));
    }
}
