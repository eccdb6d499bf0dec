package app.di;

import kotlin.jvm.internal.Intrinsics;
import functions.Callback2;
import navigation.Router;
import navigation.RouterViewModel;
import parameters.DefinitionParameters;
import runtime.Lambda;
import runtime.Reflection;
import scopes.Scope;

/**
 * Factory body for RouterViewModel. RouterModule registers it as Kind.Factory, so every lookup
 * yields a new view model.
 */
public final class RouterViewModelDefinition extends Lambda implements Callback2 {
    public static final RouterViewModelDefinition INSTANCE = new RouterViewModelDefinition();

    public RouterViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        DefinitionParameters definitionParameters = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(definitionParameters, "it");
        // Router is a singleton in RouterModule, so all these view models receive the router held
        // there.
        return new RouterViewModel((Router) scope.get(Reflection.getOrCreateKotlinClass(Router.class), null, null));
    }
}
