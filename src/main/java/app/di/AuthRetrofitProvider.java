package app.di;

import di.errors.Scope;
import functions.Callback2;
import parameters.ParametersHolder;
import qualifier.Qualifier;
import retrofit2.Retrofit;
import runtime.Lambda;
import runtime.Reflection;

/**
 * Builds a Retrofit from the Retrofit.Builder bound under the "AuthBuilder" qualifier.
 */
public final class AuthRetrofitProvider extends Lambda implements Callback2 {
    public static final AuthRetrofitProvider INSTANCE = new AuthRetrofitProvider();

    public AuthRetrofitProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        // Also checks the receiver and parameters for null before building the qualifier.
        Qualifier qualifier = QualifierFactory.createQualifier(scope, "$this$single", (ParametersHolder) params, "it", "AuthBuilder");
        // Retrofit rejects a base URL whose path does not end in a slash, so keep the trailing
        // slash when editing it.
        return ((Retrofit.Builder) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.Builder.class), qualifier, null)).baseUrl("https://api.service.example/").build();
    }
}
