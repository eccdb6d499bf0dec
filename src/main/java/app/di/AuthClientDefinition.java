package app.di;

import app.lifecycle.KeyFactory;
import app.util.mapping.SchedulerProvider;
import callbacks.Callback2;
import kotlin.jvm.internal.Intrinsics;
import http.HttpClient;
import parameters.DefinitionParameters;
import qualifier.Qualifier;
import runtime.Lambda;
import runtime.Reflection;
import scope.Scope;

/**
 * Produces the Retrofit.Builder registered as "AuthBuilder", not an HttpClient.
 */
public final class AuthClientDefinition extends Lambda implements Callback2 {
    public static final AuthClientDefinition INSTANCE = new AuthClientDefinition();

    public AuthClientDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj1) {
        Scope $this$factory = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj1;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        NetworkModule module = NetworkModule.INSTANCE;
        // The scheduler is resolved unqualified. Its UI scheduler becomes the builder's Rx
        // scheduler.
        SchedulerProvider schedulers = (SchedulerProvider) $this$factory.get(Reflection.kotlinClass(SchedulerProvider.class), null, null);
        // Must equal the "AuthClient" name registered in NetworkClientsDefinition, or no
        // HttpClient is found.
        Qualifier qualifier = KeyFactory.create("AuthClient");
        return NetworkModule.createRetrofitBuilder(module, schedulers, (HttpClient) $this$factory.get(Reflection.kotlinClass(HttpClient.class), qualifier, null));
    }
}
