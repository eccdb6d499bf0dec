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
 * Builds a Retrofit builder wired to the OkHttpClient bound under the "PurchasesClient"
 * qualifier.
 */
public final class PurchasesClientProvider extends Lambda implements Function2 {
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
        // This string must equal the name the OkHttpClient was registered with.
        // SocialClientProvider and ExternalClientProvider differ from this class only in this
        // name.
        Qualifier qualifier = QualifierKt.named("PurchasesClient");
        return NetworkModule.createRetrofitBuilder(networkModule, schedulerProvider, (OkHttpClient) scope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), qualifier, null));
    }
}
