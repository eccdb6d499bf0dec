/*
 * Assembles an OkHttpClient with five interceptors and an HTTP cache. Compared with
 * ClientConfigDefinition, it adds an AuthInterceptor and the device-info interceptor ahead of
 * Chucker.
 */
package app.di;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.koin.ModuleExtKt;
import kotlin.jvm.functions.Function2;
import okhttp3.OkHttpClient;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import app.network.AuthInterceptor;
import app.network.TokenInterceptor;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import prefs.AppPreferences;
import org.koin.core.scope.Scope;

public final class HttpClientDefinition2 extends Lambda implements Function2 {
    public static final HttpClientDefinition2 INSTANCE = new HttpClientDefinition2();

    public HttpClientDefinition2() {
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
        // OkHttp runs application interceptors in the order they were added. Logging is therefore
        // outermost and Chucker innermost, so Chucker records requests after the auth, token and
        // device-info interceptors have acted on them.
        builder.addInterceptor(NetworkModule.createLoggingInterceptor(networkModule));
        // Both AppPreferences lookups go through the singleton binding in DataModuleDefinitions,
        // so the auth and token interceptors read the same preferences object.
        builder.addInterceptor(new AuthInterceptor((AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null)));
        builder.addInterceptor(new TokenInterceptor((AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null)));
        builder.addInterceptor(NetworkModule.createDeviceInfo(networkModule));
        builder.addInterceptor(new ChuckerInterceptor((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)));
        // The cache needs the Android Context that the container was started with.
        builder.cache(NetworkModule.createHttpCache(networkModule, ModuleExtKt.androidContext(scope)));
        return builder.build();
    }
}
