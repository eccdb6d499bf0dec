/*
 * Builds a SocketConnectionManager from four scope bindings: Context, SocketApi, SchedulerProvider
 * and AppPreferences.
 */
package app.di;

import android.content.Context;
import app.idea.SocketConnectionManager;
import app.socket2.SocketApi;
import app.util.mapping.SchedulerProvider;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import prefs.AppPreferences;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SessionStoreProvider2 extends Lambda implements Function2 {
    public static final SessionStoreProvider2 INSTANCE = new SessionStoreProvider2();

    public SessionStoreProvider2() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The four lookups run left to right in constructor order, and all use the default,
        // unqualified bindings. If any lookup throws, the dependencies already resolved remain in
        // the container but no manager is built. A missing Context binding fails on the first
        // lookup.
        return new SocketConnectionManager((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (SocketApi) scope.get(Reflection.getOrCreateKotlinClass(SocketApi.class), null, null), (SchedulerProvider) scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
    }
}
