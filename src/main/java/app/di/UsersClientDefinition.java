/*
 * Koin definition lambda that builds a Retrofit.Builder for the users service. It resolves the
 * SchedulerProvider and the OkHttpClient named "UsersClient" from the scope it is given, then
 * passes both to NetworkModule.createRetrofitBuilder. NetworkClientsDefinition registers it with
 * Factory kind under "UsersBuilder", so each lookup runs it again and also reruns the
 * "UsersClient" client definition.
 */
package app.di;

import org.koin.core.qualifier.QualifierKt;

import app.util.mapping.SchedulerProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import app.lifecycle.KeyFactory;

/**
 * Produces the Retrofit.Builder registered as "UsersBuilder", not an OkHttpClient.
 */
public final class UsersClientDefinition extends Lambda implements Function2 {
    public static final UsersClientDefinition INSTANCE = new UsersClientDefinition();

    public UsersClientDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj1) {
        Scope $this$factory = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj1;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        NetworkModule module = NetworkModule.INSTANCE;
        SchedulerProvider schedulers = (SchedulerProvider) $this$factory.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null);
        // Must equal the "UsersClient" name registered in NetworkClientsDefinition, or no
        // OkHttpClient is found.
        Qualifier qualifier = QualifierKt.named("UsersClient");
        return NetworkModule.createRetrofitBuilder(module, schedulers, (OkHttpClient) $this$factory.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), qualifier, null));
    }
}
