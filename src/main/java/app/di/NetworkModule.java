/*
 * Holds the shared network wiring: the Koin module built from NetworkClientsDefinition, plus
 * static helpers for Retrofit builders, an HTTP cache, a logging interceptor and a device-info
 * interceptor. The builder definitions resolve their own client and scheduler and then call
 * createRetrofitBuilder.
 */
package app.di;

import org.koin.dsl.ModuleDSLKt;

import android.content.Context;
import android.os.Build;

import java.io.File;

import app.network.DeviceInfoInterceptor;
import app.util.mapping.SchedulerProvider;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import com.google.gson.GsonBuilder;
import okhttp3.logging.HttpLoggingInterceptor;
import org.koin.core.module.Module;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule {
    public static final NetworkModule INSTANCE = new NetworkModule();

    /**
     * Built once when the class loads. The false argument leaves the module's createdAtStart flag
     * off, so the eager branches in NetworkClientsDefinition add nothing.
     */
    public static final Module networkModule = ModuleDSLKt.module(false, NetworkClientsDefinition.INSTANCE);

    public static final Retrofit.Builder createRetrofitBuilder(NetworkModule module, SchedulerProvider schedulers, OkHttpClient client) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Lenient mode lets Gson accept JSON that strict parsing rejects, such as unquoted names
        // or single-quoted strings.
        gsonBuilder.setLenient();
        Gson gson = gsonBuilder.create();
        // Observables from this adapter subscribe on the scheduler returned by getUiScheduler by
        // default.
        Retrofit.Builder builder = new Retrofit.Builder()
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(schedulers.getUiScheduler()))
                .addConverterFactory(GsonConverterFactory.create(gson));

        Intrinsics.checkNotNullExpressionValue(builder, "Builder()\n            .c…rterFactory.create(gson))");

        return builder;
    }

    // 100 MiB response cache; null when it cannot be created.
    public static final Cache createHttpCache(NetworkModule module, Context context) {
        Cache cache = null;

        // Any exception is swallowed and yields null, including one from a null context, so
        // callers get no cache rather than an error.
        try {
            File file = new File(context.getCacheDir(), "responses");
            cache = new Cache(file, 100L * 1024 * 1024);
        } catch (Exception ignored) {
        }

        return cache;
    }

    public static final HttpLoggingInterceptor createLoggingInterceptor(NetworkModule module) {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();

        // Level NONE makes the interceptor log nothing until its level is raised.
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        return interceptor;
    }

    public static final DeviceInfoInterceptor createDeviceInfo(NetworkModule module) {
        return new DeviceInfoInterceptor(Build.MANUFACTURER, Build.MODEL, Build.VERSION.RELEASE, "3.32.6", "331");
    }
}
