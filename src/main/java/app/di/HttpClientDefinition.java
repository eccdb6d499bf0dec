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

/**
 * Factory body that builds an OkHttpClient with five interceptors and an HTTP cache. It is rebuilt
 * on every resolution.
 */
public final class HttpClientDefinition extends Lambda implements Function2 {
    public static final HttpClientDefinition INSTANCE = new HttpClientDefinition();

    public HttpClientDefinition() {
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
        // AppPreferences is looked up once for each of the two interceptors. They share one object
        // only if that type is bound as a single.
        builder.addInterceptor(new AuthInterceptor((AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null)));
        builder.addInterceptor(new HeadersInterceptor((AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null)));
        builder.addInterceptor(NetworkModule.createDeviceInfo(networkModule));
        // The Context comes from a typed scope lookup here, while the cache below uses
        // ViewStyler.resolveContext. Both must resolve.
        builder.addInterceptor(new CacheConfig((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), null, null, null, null, 30));
        // createHttpCache runs on every invocation, so each client gets a new cache object.
        builder.cache = NetworkModule.createHttpCache(networkModule, ViewStyler.resolveContext(scope));
        return new OkHttpClient(builder);
    }
}
