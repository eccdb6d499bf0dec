/*
 * Assembles an OkHttpClient with logging, token and Chucker interceptors and an HTTP cache. Each
 * collaborator is resolved from the scope at the moment the container invokes this definition.
 */
package app.di;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.koin.ModuleExtKt;
import kotlin.jvm.functions.Function2;
import okhttp3.OkHttpClient;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import app.network.TokenInterceptor;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import prefs.AppPreferences;
import org.koin.core.scope.Scope;

public final class ClientConfigDefinition extends Lambda implements Function2 {
    public static final ClientConfigDefinition INSTANCE = new ClientConfigDefinition();

    public ClientConfigDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        NetworkModule networkModule = NetworkModule.INSTANCE;
        // OkHttp runs application interceptors in the order they were added. The logging
        // interceptor therefore sees each request before the token interceptor acts on it, and
        // sees each response after the others.
        builder.addInterceptor(NetworkModule.createLoggingInterceptor(networkModule));
        builder.addInterceptor(new TokenInterceptor((AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null)));
        builder.addInterceptor(new ChuckerInterceptor((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)));
        // The cache is built from the Android Context registered with the container, so the
        // container must have been started with one.
        builder.cache(NetworkModule.createHttpCache(networkModule, ModuleExtKt.androidContext(scope)));
        return builder.build();
    }
}
