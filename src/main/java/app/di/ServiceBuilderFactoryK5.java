/*
 * Creates a new OkHttpClient on each call. The interceptors are added in this order: logging, auth
 * and token (each fed by an AppPreferences lookup), device info, then Chucker, which is fed the
 * Context resolved by class. An HTTP cache built from the Android context completes the client.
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

public final class ServiceBuilderFactoryK5 extends Lambda implements Function2 {
    /**
     * Stateless, so one instance is shared.
     */
    public static final ServiceBuilderFactoryK5 INSTANCE = new ServiceBuilderFactoryK5();

    public ServiceBuilderFactoryK5() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object scope, Object parameters) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Interceptors run in the order they are added, so logging is outermost and sees traffic
        // before the later interceptors change it.
        builder.addInterceptor(NetworkModule.createLoggingInterceptor(NetworkModule.INSTANCE));
        builder.addInterceptor(new AuthInterceptor((AppPreferences) $this$factory.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null)));
        builder.addInterceptor(new TokenInterceptor((AppPreferences) $this$factory.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null)));
        builder.addInterceptor(NetworkModule.createDeviceInfo(NetworkModule.INSTANCE));
        // Added last, so Chucker is innermost and sees each request after every earlier
        // interceptor has acted on it.
        builder.addInterceptor(new ChuckerInterceptor((Context) $this$factory.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)));
        // androidContext requires an Android context registered with the container; without one,
        // the build fails here.
        builder.cache(NetworkModule.createHttpCache(NetworkModule.INSTANCE, ModuleExtKt.androidContext($this$factory)));
        return builder.build();
    }
}
