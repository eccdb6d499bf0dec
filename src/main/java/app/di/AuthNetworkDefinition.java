/*
 * Produces the AuthNetwork API by asking the Retrofit instance bound under the "AuthRetrofit" name
 * to implement that interface.
 */
package app.di;

import ai.treep.data.network.AuthNetwork;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import retrofit2.Retrofit;
import org.koin.core.scope.Scope;

public final class AuthNetworkDefinition extends Lambda implements Function2 {
    public static final AuthNetworkDefinition INSTANCE = new AuthNetworkDefinition();

    public AuthNetworkDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        // QualifierFactory receives the scope and the parameters along with their names and the
        // binding name. The Retrofit lookup below uses the qualifier it returns, so a Retrofit
        // registered without that name is not found here.
        Qualifier qualifier = QualifierFactory.createQualifier(scope, "$this$single", (ParametersHolder) params, "it", "AuthRetrofit");
        Object network = ((Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), qualifier, null)).create(AuthNetwork.class);
        Intrinsics.checkNotNullExpressionValue(network, "get<Retrofit>(named(\"Aut\u2026(AuthNetwork::class.java)");
        return (AuthNetwork) network;
    }
}
