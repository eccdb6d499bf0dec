/*
 * Returns a new LocationHandler, built with no arguments, on each call. Neither the scope nor the
 * parameters holder affects the result.
 */
package app.di;

import org.koin.core.scope.Scope;
import ai.treep.app.core.presentation.LocationHandler;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;

public final class LocationHandlerFactory extends Lambda implements Function2 {
    /**
     * Stateless, so one instance serves all callers.
     */
    public static final LocationHandlerFactory INSTANCE = new LocationHandlerFactory();

    public LocationHandlerFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object scope, Object parameters) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        // The null checks run even though both arguments go unused, so a null argument still fails
        // here.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new LocationHandler();
    }
}
