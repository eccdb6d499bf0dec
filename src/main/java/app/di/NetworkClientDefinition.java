/*
 * Builds an OkHttp client from the calling Koin scope. It adds five application interceptors in a
 * set order, attaches the HTTP cache from NetworkModule and returns the built client. Preferences
 * and a Context are resolved from the scope, so those bindings must exist before the first call.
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
 * Factory body that assembles an OkHttpClient. A new client, with a new cache object, is created on
 * every resolution.
 */
public final class NetworkClientDefinition extends Lambda implements Function2 {
    public static final NetworkClientDefinition INSTANCE = new NetworkClientDefinition();

    public NetworkClientDefinition() {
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
        // Logging is added first, so it wraps the whole chain. It sees requests before the auth,
        // token, device-info and Chucker interceptors act, and sees responses after they return.
        builder.addInterceptor(NetworkModule.createLoggingInterceptor(networkModule));
        // AppPreferences is looked up separately for the auth and token interceptors. Whether both
        // get the same object depends on how AppPreferences is bound.
        builder.addInterceptor(new AuthInterceptor((AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null)));
        builder.addInterceptor(new TokenInterceptor((AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null)));
        builder.addInterceptor(NetworkModule.createDeviceInfo(networkModule));
        // This Context comes from a typed lookup. The cache on the next line obtains its context
        // through ModuleExtKt.resolveContext.
        builder.addInterceptor(new ChuckerInterceptor((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)));
        builder.cache(NetworkModule.createHttpCache(networkModule, ModuleExtKt.androidContext(scope)));
        return builder.build();
    }
}
