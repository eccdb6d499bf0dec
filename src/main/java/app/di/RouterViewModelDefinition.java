/*
 * Creation body that builds a RouterViewModel around the Router resolved from the calling scope.
 * RouterModule registers this body as a factory.
 */
package app.di;

import org.koin.core.definition.Kind;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import com.github.terrakok.cicerone.Router;
import navigation.RouterViewModel;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class RouterViewModelDefinition extends Lambda implements Function2 {
    public static final RouterViewModelDefinition INSTANCE = new RouterViewModelDefinition();

    public RouterViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ParametersHolder definitionParameters = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(definitionParameters, "it");
        // The lookup is unqualified, so it matches the root-scope Router singleton from
        // RouterModule, and every view model shares that one Router.
        return new RouterViewModel((Router) scope.get(Reflection.getOrCreateKotlinClass(Router.class), null, null));
    }
}
