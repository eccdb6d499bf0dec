/*
 * Builds an IdeaCardMapper, which needs no dependencies; ServiceModuleDefinitions registers it as
 * a root-scoped singleton, so Koin calls this once.
 */
package app.di;

import app.cardmap.IdeaCardMapper;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class ClockProvider extends Lambda implements Function2 {
    public static final ClockProvider INSTANCE = new ClockProvider();

    public ClockProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The scope and parameters are only null-checked, and nothing is resolved from them.
        return new IdeaCardMapper();
    }
}
