/*
 * Returns a new IdeaUseCaseL on each call, wired with the SchedulerProvider and IdeaRepository
 * found in the given scope.
 */
package app.di;

import app.data.api.IdeaRepository;
import app.usecase.IdeaUseCaseL;
import app.util.mapping.SchedulerProvider;
import checks.Intrinsics;
import di.errors.Scope;
import functions.Callback2;
import parameters.ParametersHolder;
import runtime.Lambda;
import runtime.Reflection;

public final class IdeasRepositoryFactory extends Lambda implements Callback2 {
    public static final IdeasRepositoryFactory INSTANCE = new IdeasRepositoryFactory();

    public IdeasRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The two lookups are unqualified and pass no parameters, so they take the default
        // bindings, scheduler first and repository second, in constructor order. The incoming
        // ParametersHolder is only null-checked.
        return new IdeaUseCaseL((SchedulerProvider) scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (IdeaRepository) scope.get(Reflection.getOrCreateKotlinClass(IdeaRepository.class), null, null));
    }
}
