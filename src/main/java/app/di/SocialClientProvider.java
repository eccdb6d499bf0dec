package app.di;

import org.koin.core.qualifier.QualifierKt;

import app.util.mapping.SchedulerProvider;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import okhttp3.OkHttpClient;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.lifecycle.KeyFactory;

/**
 * Builds a Retrofit builder wired to the OkHttpClient bound under the "SocialClient" qualifier.
 */
public final class SocialClientProvider extends Lambda implements Function2 {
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
        // Renaming this string without renaming the OkHttpClient registration breaks the lookup.
        // The SchedulerProvider lookup above is unqualified and is shared with the other client
        // providers.
        Qualifier qualifier = QualifierKt.named("SocialClient");
        return NetworkModule.createRetrofitBuilder(networkModule, schedulerProvider, (OkHttpClient) scope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), qualifier, null));
    }
}
