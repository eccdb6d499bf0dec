/*
 * Builds a new IdeaManageUseCase from the SchedulerProvider and IdeaRepository that the Koin scope
 * resolves. The definition parameters play no part in the result.
 */
package app.di;

import idea.IdeaManageUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.data.api.IdeaRepository;
import app.util.mapping.SchedulerProvider;

public final class ManagerFactory extends Lambda implements Function2 {
    public static final ManagerFactory INSTANCE = new ManagerFactory();

    public ManagerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        ParametersHolder parameterSet = (ParametersHolder) argument;
        // A null scope or null parameters makes these checks throw before either lookup runs.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameterSet, "it");
        // Both lookups are by class with no name; if either type is undefined in reach of this
        // scope, get throws and nothing is built.
        return new IdeaManageUseCase((SchedulerProvider) scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (IdeaRepository) scope.get(Reflection.getOrCreateKotlinClass(IdeaRepository.class), null, null));
    }
}
