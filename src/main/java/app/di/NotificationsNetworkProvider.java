/*
 * Resolves the Retrofit registered under the qualifier that QualifierFactory.createQualifier
 * returns for the name NotificationsRetrofit. That Retrofit creates the NotificationsNetwork
 * interface implementation.
 */
package app.di;

import ai.treep.data.network.NotificationsNetwork;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;

public final class NotificationsNetworkProvider extends Lambda implements Function2 {
    public static final NotificationsNetworkProvider INSTANCE = new NotificationsNetworkProvider();

    public NotificationsNetworkProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        ParametersHolder parameterSet = (ParametersHolder) argument;
        // createQualifier receives the scope and parameters along with their labels. The get
        // throws if no Retrofit is registered under the qualifier it returns.
        Object create = ((Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), QualifierFactory.createQualifier(scope, "$this$single", parameterSet, "it", "NotificationsRetrofit"), null)).create(NotificationsNetwork.class);
        // Throws if create returned null, so Koin never caches or hands out a null
        // NotificationsNetwork.
        Intrinsics.checkNotNullExpressionValue(create, "get<Retrofit>(named(\"Not…tionsNetwork::class.java)");
        return (NotificationsNetwork) create;
    }
}
