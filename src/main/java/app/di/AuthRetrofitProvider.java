/*
 * Builds the Retrofit instance for the auth endpoints from the Retrofit.Builder bound under the
 * AuthBuilder qualifier.
 */
package app.di;

import ai.treep.R;
import org.koin.android.ext.koin.ModuleExtKt;

import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import retrofit2.Retrofit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AuthRetrofitProvider extends Lambda implements Function2 {
    public static final AuthRetrofitProvider INSTANCE = new AuthRetrofitProvider();

    public AuthRetrofitProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        // Also checks the receiver and parameters for null before building the qualifier.
        Qualifier qualifier = QualifierFactory.createQualifier(scope, "$this$single", (ParametersHolder) params, "it", "AuthBuilder");
        // The base URL is the server_url string resource plus auth/. Retrofit requires a base URL
        // ending in a slash, and auth/ supplies it, but server_url needs its own trailing slash or
        // the two parts run together.
        return ((Retrofit.Builder) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.Builder.class), qualifier, null)).baseUrl(ModuleExtKt.androidContext(scope).getString(R.string.server_url) + "auth/").build();
    }
}
