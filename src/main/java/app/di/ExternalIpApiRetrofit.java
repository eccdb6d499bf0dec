/*
 * Turns the Retrofit.Builder registered under the name ExternalBuilder into a Retrofit instance
 * whose base URL is the server_url string resource followed by "external/".
 */
package app.di;

import ai.treep.R;
import org.koin.android.ext.koin.ModuleExtKt;

import org.koin.core.scope.Scope;
import retrofit2.Retrofit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.functions.Function2;

public final class ExternalIpApiRetrofit extends Lambda implements Function2 {
    /**
     * Holds no state, so one instance is shared.
     */
    public static final ExternalIpApiRetrofit INSTANCE = new ExternalIpApiRetrofit();

    public ExternalIpApiRetrofit() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object scope, Object parameters) {
        Scope $this$single = (Scope) scope;
        // The scope and parameters are handed, with their names, to
        // QualifierFactory.createQualifier. Its result selects which Retrofit.Builder the scope
        // returns.
        Object obj = $this$single.get(Reflection.getOrCreateKotlinClass(Retrofit.Builder.class), QualifierFactory.createQualifier($this$single, "$this$single", (ParametersHolder) parameters, "it", "ExternalBuilder"), null);
        // The suffix is appended with no separator, so the resource must end in a slash: "X/"
        // yields "X/external/". Retrofit also rejects a base URL whose path does not end in "/",
        // and the suffix already ends in one.
        Retrofit build = ((Retrofit.Builder) obj).baseUrl(ModuleExtKt.androidContext($this$single).getString(R.string.server_url) + "external/").build();
        return build;
    }
}
