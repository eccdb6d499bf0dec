/*
 * A Koin definition function that finishes a shared Retrofit.Builder into the ideas Retrofit
 * client. It takes the builder from the scope under a qualifier and sets the base URL from the
 * server_url string resource.
 */
package app.di;

import ai.treep.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import retrofit2.Retrofit;

/**
 * Builds the Retrofit client for the ideas service from the Retrofit.Builder registered under
 * "IdeasBuilder".
 */
public final class IdeasRetrofitDefinition extends Lambda<Retrofit> implements Function2<Scope, ParametersHolder, Retrofit> {
    public static final IdeasRetrofitDefinition INSTANCE = new IdeasRetrofitDefinition();

    public IdeasRetrofitDefinition() {
        super(2);
    }

    @Override
    public Retrofit invoke(Scope $this$single, ParametersHolder it) {
        // The qualifier returned here decides which Retrofit.Builder the get call below resolves.
        Qualifier qualifier = QualifierFactory.createQualifier($this$single, "$this$single", it, "it", "IdeasBuilder");
        // Retrofit rejects a base URL without a trailing slash, so the appended "ideas/" keeps its
        // closing "/".
        String baseUrl = ModuleExtKt.androidContext($this$single).getString(R.string.server_url) + "ideas/";
        // Setting the base URL changes the resolved builder, and build returns a new Retrofit from
        // it.
        return ((Retrofit.Builder) $this$single.get(Reflection.getOrCreateKotlinClass(Retrofit.Builder.class), qualifier, null)).baseUrl(baseUrl).build();
    }
}
