/*
 * A Koin definition function that builds a new OkHttpClient each time it is invoked. It adds a
 * logging interceptor and a Chucker inspector, in that order, and a response cache; NetworkModule
 * creates the logger and the cache. It reads the Context from the scope twice: once by type and
 * once through androidContext.
 */
package app.di;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import okhttp3.OkHttpClient;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

/**
 * The HTTP client of the outside ip lookup. It carries no token and no device headers: only
 * logging, the inspector and the response cache.
 */
public final class ExternalHttpClientDefinition extends Lambda implements Function2 {
    public static final ExternalHttpClientDefinition INSTANCE = new ExternalHttpClientDefinition();

    public ExternalHttpClientDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        // The raw Function2 receives Objects, so a receiver that is not a Scope fails here with
        // ClassCastException.
        Scope scope = (Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter((ParametersHolder) params, "it");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        NetworkModule networkModule = NetworkModule.INSTANCE;
        // Application interceptors run in the order they were added. Logging therefore sees each
        // request before Chucker does and sees the response after it, and both sit above the
        // cache.
        builder.addInterceptor(NetworkModule.createLoggingInterceptor(networkModule));
        // The Context is resolved from the container by type.
        builder.addInterceptor(new ChuckerInterceptor((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)));
        // androidContext returns the Context given to Koin at startup.
        builder.cache(NetworkModule.createHttpCache(networkModule, ModuleExtKt.androidContext(scope)));
        return builder.build();
    }
}
