package app.di;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import contexts.ViewStyler;
import kotlin.jvm.functions.Function2;
import okhttp3.OkHttpClient;
import inspection.CacheConfig;
import network.AuthInterceptor;
import network.HeadersInterceptor;
import org.koin.core.parameter.ParametersHolder;
import preferences.AppPreferences;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ApiClientDefinition extends Lambda implements Function2 {
    public static final ApiClientDefinition INSTANCE = new ApiClientDefinition();

    public ApiClientDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ParametersHolder definitionParameters = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(definitionParameters, "it");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        NetworkModule networkModule = NetworkModule.INSTANCE;
        builder.addInterceptor(NetworkModule.createLoggingInterceptor(networkModule));
        builder.addInterceptor(new AuthInterceptor((AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null)));
        builder.addInterceptor(new HeadersInterceptor((AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null)));
        builder.addInterceptor(NetworkModule.createDeviceInfo(networkModule));
        builder.addInterceptor(new CacheConfig((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), null, null, null, null, 30));
        builder.cache = NetworkModule.createHttpCache(networkModule, ViewStyler.resolveContext(scope));
        return new OkHttpClient(builder);
    }
}
