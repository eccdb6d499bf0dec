/*
 * Turns the Retrofit.Builder registered under the name SocialBuilder into a Retrofit instance
 * whose base URL is the server_url resource followed by "social/".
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

public final class SocialApiRetrofit extends Lambda implements Function2 {
    /**
     * Holds no state, so a single instance is shared.
     */
    public static final SocialApiRetrofit INSTANCE = new SocialApiRetrofit();

    public SocialApiRetrofit() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object scope, Object parameters) {
        Scope $this$single = (Scope) scope;
        // The scope, the parameters holder and the name SocialBuilder are passed to
        // QualifierFactory.createQualifier, and its result decides which Retrofit.Builder the
        // scope returns.
        Object obj = $this$single.get(Reflection.getOrCreateKotlinClass(Retrofit.Builder.class), QualifierFactory.createQualifier($this$single, "$this$single", (ParametersHolder) parameters, "it", "SocialBuilder"), null);
        // No separator is added, so server_url must end in a slash: "X/" becomes "X/social/". The
        // trailing slash also meets Retrofit's rule that a base URL path must end in "/".
        Retrofit build = ((Retrofit.Builder) obj).baseUrl(ModuleExtKt.androidContext($this$single).getString(R.string.server_url) + "social/").build();
        return build;
    }
}
