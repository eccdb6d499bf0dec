/*
 * Returns the Router of the Cicerone supplied at construction, so every scope the container passes
 * in gets that same Cicerone's router.
 */
package app.di;

import org.koin.core.scope.Scope;
import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.Router;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;

public final class ProviderHolderSingleton extends Lambda implements Function2 {
    /**
     * Captured when the object is built, which is why this class has a constructor argument
     * instead of a shared static instance.
     */
    public final Cicerone<Router> provider;

    public ProviderHolderSingleton(Cicerone<Router> provider) {
        super(2);
        this.provider = provider;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object scope, Object parameters) {
        Scope $this$single = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // A Cicerone router's commands reach only navigators set on the holder from the same
        // Cicerone, so this definition and the navigator-holder definition need the same instance.
        return this.provider.getRouter();
    }
}
