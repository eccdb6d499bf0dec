/*
 * Produces a fresh ConfigLocale, built with no dependencies, whenever the container invokes this
 * scope-and-parameters function.
 */
package app.di;

import org.koin.core.scope.Scope;
import ai.treep.domain.model.ConfigLocale;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigLocaleSingleton extends Lambda implements Function2 {
    /**
     * No state is kept, so one shared instance serves every call.
     */
    public static final ConfigLocaleSingleton INSTANCE = new ConfigLocaleSingleton();

    public ConfigLocaleSingleton() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object scope, Object parameters) {
        Scope $this$single = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        // Both arguments are checked even though neither is used to build the result, so a null
        // scope or holder still fails here.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ConfigLocale();
    }
}
