/*
 * Produces a new IdeaUseCaseQ per invocation, wiring in the SchedulerProvider and IdeaRepository
 * from the scope.
 */
package app.di;

import app.data.api.IdeaRepository;
import app.usecase.IdeaUseCaseQ;
import app.util.mapping.SchedulerProvider;
import checks.Intrinsics;
import di.errors.Scope;
import functions.Callback2;
import parameters.ParametersHolder;
import runtime.Lambda;
import runtime.Reflection;

public final class UsersRepositoryFactory extends Lambda implements Callback2 {
    public static final UsersRepositoryFactory INSTANCE = new UsersRepositoryFactory();

    public UsersRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // IdeaUseCaseG and IdeaUseCaseL are built the same way from the same two unqualified
        // bindings, so a change to either binding reaches all three use cases. The lookups run
        // scheduler first.
        return new IdeaUseCaseQ((SchedulerProvider) scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (IdeaRepository) scope.get(Reflection.getOrCreateKotlinClass(IdeaRepository.class), null, null));
    }
}
