package app.di;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import contexts.ViewStyler;
import functions.Callback2;
import http.HttpClient;
import inspection.CacheConfig;
import network.AuthInterceptor;
import network.HeadersInterceptor;
import parameters.DefinitionParameters;
import preferences.AppPreferences;
import runtime.Lambda;
import runtime.Reflection;
import scopes.Scope;

/**
 * Factory body that builds an HttpClient with five interceptors and an HTTP cache. It is rebuilt
 * on every resolution.
 */
public final class HttpClientDefinition extends Lambda implements Callback2 {
    public static final HttpClientDefinition INSTANCE = new HttpClientDefinition();

    public HttpClientDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        DefinitionParameters definitionParameters = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(definitionParameters, "it");
        HttpClient.Builder builder = new HttpClient.Builder();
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
        return new HttpClient(builder);
    }
}
