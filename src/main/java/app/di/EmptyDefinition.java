package app.di;

import kotlin.jvm.internal.Intrinsics;
import functions.Callback2;
import internal.Lambda;
import parameter.ParametersHolder;
import scope.Scope;

/**
 * Provides an EmptyService. It needs nothing from the scope.
 */
public final class EmptyDefinition extends Lambda implements Callback2 {
    public static final EmptyDefinition INSTANCE = new EmptyDefinition();

    public EmptyDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        AppModules appModules = AppModules.INSTANCE;
        // Returns a new instance on every call. Whether it is shared depends on how this
        // definition is registered.
        return new EmptyService();
    }
}
