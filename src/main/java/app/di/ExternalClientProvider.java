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
 * Builds a Retrofit builder wired to the OkHttpClient bound under the "ExternalClient" qualifier.
 */
public final class ExternalClientProvider extends Lambda implements Function2 {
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
        // This name must match the OkHttpClient registration exactly. The other client providers
        // differ from this class only in this string.
        Qualifier qualifier = QualifierKt.named("ExternalClient");
        return NetworkModule.createRetrofitBuilder(networkModule, schedulerProvider, (OkHttpClient) scope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), qualifier, null));
    }
}
