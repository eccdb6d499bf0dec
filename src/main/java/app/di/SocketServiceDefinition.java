package app.di;

import kotlin.jvm.internal.Intrinsics;
import functions.Callback2;
import http.HttpClient;
import app.lifecycle.KeyFactory;
import parameters.DefinitionParameters;
import preferences.AppPreferences;
import app.socket2.SocketClient;
import runtime.Lambda;
import runtime.Reflection;
import app.util.mapping.SchedulerProvider;
import scopes.Scope;

/**
 * Single body for SocketClient. It uses preferences, the scheduler and a qualified HttpClient.
 */
public final class SocketServiceDefinition extends Lambda implements Callback2 {
    public static final SocketServiceDefinition INSTANCE = new SocketServiceDefinition();

    public SocketServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        DefinitionParameters definitionParameters = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(definitionParameters, "it");
        // The HttpClient lookup carries the qualifier created from "SocketClient". It matches only
        // a client bound under that qualifier, not an unqualified one.
        return new SocketClient((AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (SchedulerProvider) scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (HttpClient) scope.get(Reflection.getOrCreateKotlinClass(HttpClient.class), KeyFactory.create("SocketClient"), null));
    }
}
