/*
 * Creates a new Notifier with no dependencies each time the container calls this function.
 */
package app.di;

import org.koin.core.scope.Scope;
import app.message.Notifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyBuilderSingleton extends Lambda implements Function2 {
    /**
     * The class holds no state, so one instance is shared.
     */
    public static final EmptyBuilderSingleton INSTANCE = new EmptyBuilderSingleton();

    public EmptyBuilderSingleton() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object scope, Object parameters) {
        Scope $this$single = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        // The checks reject a null scope or parameters holder, although neither is used to build
        // the Notifier.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new Notifier();
    }
}
