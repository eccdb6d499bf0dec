/*
 * Assembles an OkHttp client for a Koin definition from a new builder. It adds logging, auth,
 * token, device-info and Chucker interceptors in that order, then an HTTP cache from
 * NetworkModule. AppPreferences is resolved once for each of the two interceptors that take it.
 */
package app.di;

import org.koin.android.ext.koin.ModuleExtKt;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import okhttp3.OkHttpClient;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import app.network.AuthInterceptor;
import app.network.TokenInterceptor;
import org.koin.core.parameter.ParametersHolder;
import prefs.AppPreferences;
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
        // A new OkHttpClient.Builder starts with its own dispatcher and connection pool, so
        // clients built here share no connections with each other.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        NetworkModule networkModule = NetworkModule.INSTANCE;
        // Interceptors run in insertion order for requests and in reverse order for responses. The
        // logger therefore sees the outgoing request before the auth and token interceptors have
        // run.
        builder.addInterceptor(NetworkModule.createLoggingInterceptor(networkModule));
        builder.addInterceptor(new AuthInterceptor((AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null)));
        builder.addInterceptor(new TokenInterceptor((AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null)));
        builder.addInterceptor(NetworkModule.createDeviceInfo(networkModule));
        // The Context comes from a typed scope lookup here, while the cache below uses
        // ModuleExtKt.resolveContext. Both must resolve.
        builder.addInterceptor(new ChuckerInterceptor((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)));
        // OkHttp consults the cache only after all application interceptors, so all five still run
        // for a request that is answered from the cache.
        builder.cache(NetworkModule.createHttpCache(networkModule, ModuleExtKt.androidContext(scope)));
        return builder.build();
    }
}
