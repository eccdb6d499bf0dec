package app.di;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import okhttp3.OkHttpClient;
import app.lifecycle.KeyFactory;
import org.koin.core.parameter.ParametersHolder;
import prefs.AppPreferences;
import app.socket2.SocketClient;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.util.mapping.SchedulerProvider;
import org.koin.core.scope.Scope;
import ai.treep.R;
import org.koin.android.ext.koin.ModuleExtKt;

/**
 * Single body for SocketClient. It uses preferences, the scheduler and a qualified OkHttpClient.
 */
public final class SocketServiceDefinition extends Lambda implements Function2 {
    public static final SocketServiceDefinition INSTANCE = new SocketServiceDefinition();

    public SocketServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ParametersHolder definitionParameters = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(definitionParameters, "it");
        // The OkHttpClient lookup carries the qualifier created from "SocketClient". It matches only
        // a client bound under that qualifier, not an unqualified one.
        return new SocketClient((AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (SchedulerProvider) scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (OkHttpClient) scope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), KeyFactory.create("SocketClient"), null),
                // The socket is served at server_url's host and port, under "socket".
                ModuleExtKt.androidContext(scope).getString(R.string.server_url).replaceFirst("^http", "ws") + "socket");
    }
}
