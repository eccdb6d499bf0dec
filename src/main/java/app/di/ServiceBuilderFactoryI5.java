/*
 * Assembles an OkHttpClient. Logging, auth, token, device-info and Chucker interceptors are added
 * in that order, and an HTTP cache is built from the Android context. Each call builds a new
 * client, and a new OkHttpClient.Builder brings its own connection pool and dispatcher, so clients
 * built by separate calls share neither.
 */
package app.di;

import org.koin.core.scope.Scope;
import android.content.Context;
import app.network.AuthInterceptor;
import app.network.TokenInterceptor;
import prefs.AppPreferences;
import okhttp3.OkHttpClient;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import org.koin.android.ext.koin.ModuleExtKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceBuilderFactoryI5 extends Lambda implements Function2 {
    /**
     * Holds no state, so one shared instance is used.
     */
    public static final ServiceBuilderFactoryI5 INSTANCE = new ServiceBuilderFactoryI5();

    public ServiceBuilderFactoryI5() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object scope, Object parameters) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The interceptors are application interceptors, and OkHttp runs them in the order they
        // are added.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Added first, so it is outermost: it sees each request before the later interceptors act
        // on it, and sees the response after they return.
        builder.addInterceptor(NetworkModule.createLoggingInterceptor(NetworkModule.INSTANCE));
        // The auth and token interceptors each receive the result of a separate AppPreferences
        // lookup.
        builder.addInterceptor(new AuthInterceptor((AppPreferences) $this$factory.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null)));
        builder.addInterceptor(new TokenInterceptor((AppPreferences) $this$factory.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null)));
        builder.addInterceptor(NetworkModule.createDeviceInfo(NetworkModule.INSTANCE));
        // This Context is a lookup by class, while the cache below gets its Context from
        // ModuleExtKt.provideContext.
        builder.addInterceptor(new ChuckerInterceptor((Context) $this$factory.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)));
        // The cache is set after the interceptors, but the order of these builder calls does not
        // affect where the cache sits in the chain.
        builder.cache(NetworkModule.createHttpCache(NetworkModule.INSTANCE, ModuleExtKt.androidContext($this$factory)));
        return builder.build();
    }
}
