/*
 * Builds a new IdeaRetryUseCase from the SchedulerProvider and IdeaRepository that the Koin scope
 * resolves. The definition parameters play no part in the result.
 */
package app.di;

import idea.IdeaRetryUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.data.api.IdeaRepository;
import app.util.mapping.SchedulerProvider;

public final class IdeasErrorRetry extends Lambda implements Function2 {
    public static final IdeasErrorRetry INSTANCE = new IdeasErrorRetry();

    public IdeasErrorRetry() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        ParametersHolder parameterSet = (ParametersHolder) argument;
        // Both checks throw on a null argument, before any dependency is looked up.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameterSet, "it");
        // Each get is by class with no name. A missing definition for either type makes get throw,
        // so no use case is returned.
        return new IdeaRetryUseCase((SchedulerProvider) scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (IdeaRepository) scope.get(Reflection.getOrCreateKotlinClass(IdeaRepository.class), null, null));
    }
}
