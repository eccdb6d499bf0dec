package app.di;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import contexts.ViewStyler;
import functions.Callback2;
import http.HttpClient;
import inspection.CacheConfig;
import network.AuthInterceptor;
import network.HeadersInterceptor;
import parameters.DefinitionParameters;
import preferences.AppPreferences;
import runtime.Lambda;
import runtime.Reflection;
import scopes.Scope;

public final class ApiClientDefinition extends Lambda implements Callback2 {
    public static final ApiClientDefinition INSTANCE = new ApiClientDefinition();

    public ApiClientDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        DefinitionParameters definitionParameters = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(definitionParameters, "it");
        HttpClient.Builder builder = new HttpClient.Builder();
        NetworkModule networkModule = NetworkModule.INSTANCE;
        builder.addInterceptor(NetworkModule.createLoggingInterceptor(networkModule));
        builder.addInterceptor(new AuthInterceptor((AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null)));
        builder.addInterceptor(new HeadersInterceptor((AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null)));
        builder.addInterceptor(NetworkModule.createDeviceInfo(networkModule));
        builder.addInterceptor(new CacheConfig((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), null, null, null, null, 30));
        builder.cache = NetworkModule.createHttpCache(networkModule, ViewStyler.resolveContext(scope));
        return new HttpClient(builder);
    }
}
