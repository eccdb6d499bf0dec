/*
 * Exposes the NavigatorHolder of the Cicerone given at construction to the container, returning
 * the same holder from every call.
 */
package app.di;

import org.koin.core.scope.Scope;
import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.Router;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;

public final class ProviderUnwrapSingleton extends Lambda implements Function2 {
    /**
     * Fixed at construction, so each instance of this class is tied to a single Cicerone.
     */
    public final Cicerone<Router> provider;

    public ProviderUnwrapSingleton(Cicerone<Router> provider) {
        super(2);
        this.provider = provider;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object scope, Object parameters) {
        Scope $this$single = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Navigators set on this holder receive commands only from the router of the same
        // Cicerone, so both definitions must be built from one Cicerone.
        return this.provider.getNavigatorHolder();
    }
}
