/*
 * Builds an OkHttpClient with the same setup as the sibling network definitions. Logging, auth,
 * token, device-info and Chucker interceptors are added in that order, followed by a cache tied to
 * the Android context. A new client, with its own connection pool, comes back from every call.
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

public final class ServiceBuilderFactoryJ5 extends Lambda implements Function2 {
    /**
     * The class has no fields, so one instance serves every call.
     */
    public static final ServiceBuilderFactoryJ5 INSTANCE = new ServiceBuilderFactoryJ5();

    public ServiceBuilderFactoryJ5() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object scope, Object parameters) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // As the first interceptor added, logging wraps all the others, so it observes requests
        // before they change them and responses after.
        builder.addInterceptor(NetworkModule.createLoggingInterceptor(NetworkModule.INSTANCE));
        // AppPreferences is looked up once for each interceptor that needs it, rather than once
        // for the whole client.
        builder.addInterceptor(new AuthInterceptor((AppPreferences) $this$factory.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null)));
        builder.addInterceptor(new TokenInterceptor((AppPreferences) $this$factory.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null)));
        builder.addInterceptor(NetworkModule.createDeviceInfo(NetworkModule.INSTANCE));
        // The Context here comes from a class lookup, whereas the cache uses
        // ModuleExtKt.provideContext.
        builder.addInterceptor(new ChuckerInterceptor((Context) $this$factory.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)));
        // The cache needs the Android context, so an Android context must be registered before
        // this runs.
        builder.cache(NetworkModule.createHttpCache(NetworkModule.INSTANCE, ModuleExtKt.androidContext($this$factory)));
        return builder.build();
    }
}
