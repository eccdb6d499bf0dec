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
 * Produces the Retrofit.Builder registered as "UsersBuilder", not an HttpClient.
 */
public final class UsersClientDefinition extends Lambda implements Callback2 {
    public static final UsersClientDefinition INSTANCE = new UsersClientDefinition();

    public UsersClientDefinition() {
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
        // Must equal the "UsersClient" name registered in NetworkClientsDefinition, or no
        // HttpClient is found.
        Qualifier qualifier = KeyFactory.create("UsersClient");
        return NetworkModule.createRetrofitBuilder(module, schedulers, (HttpClient) $this$factory.get(Reflection.kotlinClass(HttpClient.class), qualifier, null));
    }
}
