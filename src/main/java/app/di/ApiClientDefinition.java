/*
 * Builds an OkHttp client for a Koin definition. It resolves preferences and an Android Context
 * from the calling scope, adds five application interceptors in a fixed order, attaches an HTTP
 * cache and returns the built client. Each call starts from a fresh builder, so every invocation
 * yields a separate client object.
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
        // OkHttp runs application interceptors in the order they are added on the way out and in
        // reverse on the way back. The logging interceptor therefore sees each request before the
        // auth, token, device-info and Chucker steps act on it.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        NetworkModule networkModule = NetworkModule.INSTANCE;
        builder.addInterceptor(NetworkModule.createLoggingInterceptor(networkModule));
        builder.addInterceptor(new AuthInterceptor((AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null)));
        builder.addInterceptor(new TokenInterceptor((AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null)));
        builder.addInterceptor(NetworkModule.createDeviceInfo(networkModule));
        builder.addInterceptor(new ChuckerInterceptor((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)));
        builder.cache(NetworkModule.createHttpCache(networkModule, ModuleExtKt.androidContext(scope)));
        return builder.build();
    }
}
