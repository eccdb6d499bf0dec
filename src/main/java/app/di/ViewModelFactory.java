/*
 * Builds a new IdeaViewUseCase from the SchedulerProvider and IdeaRepository that the Koin scope
 * resolves. The definition parameters take no part in the result.
 */
package app.di;

import idea.IdeaViewUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.data.api.IdeaRepository;
import app.util.mapping.SchedulerProvider;

public final class ViewModelFactory extends Lambda implements Function2 {
    public static final ViewModelFactory INSTANCE = new ViewModelFactory();

    public ViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        ParametersHolder parameterSet = (ParametersHolder) argument;
        // Both checks throw on a null argument, before either lookup runs.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameterSet, "it");
        // Each get is by class with no name. A missing definition for SchedulerProvider or
        // IdeaRepository makes get throw, and no use case is constructed.
        return new IdeaViewUseCase((SchedulerProvider) scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (IdeaRepository) scope.get(Reflection.getOrCreateKotlinClass(IdeaRepository.class), null, null));
    }
}
