/*
 * Builds a fresh IdeaUseCaseG whenever the container invokes it, taking the SchedulerProvider and
 * IdeaRepository from the scope it is given.
 */
package app.di;

import app.data.api.IdeaRepository;
import app.usecase.IdeaUseCaseG;
import app.util.mapping.SchedulerProvider;
import checks.Intrinsics;
import di.errors.Scope;
import functions.Callback2;
import parameters.ParametersHolder;
import runtime.Lambda;
import runtime.Reflection;

public final class AuthRepositoryFactory extends Lambda implements Callback2 {
    /**
     * One shared instance is enough because the class keeps no state between calls.
     */
    public static final AuthRepositoryFactory INSTANCE = new AuthRepositoryFactory();

    public AuthRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Both lookups pass null for qualifier and parameters, so each fetches the default binding
        // of its type. The ParametersHolder is never read.
        return new IdeaUseCaseG((SchedulerProvider) scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (IdeaRepository) scope.get(Reflection.getOrCreateKotlinClass(IdeaRepository.class), null, null));
    }
}
