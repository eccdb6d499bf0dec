/*
 * Creates a new UserUpdateInteractor on each invocation, resolving its SchedulerProvider and
 * ProfileRepository from the scope passed in.
 */
package app.di;

import app.data.api.ProfileRepository;
import app.di.interactors.UserUpdateInteractor;
import app.util.mapping.SchedulerProvider;
import checks.Intrinsics;
import di.errors.Scope;
import functions.Callback2;
import parameters.ParametersHolder;
import runtime.Lambda;
import runtime.Reflection;

public final class ExternalRepositoryFactory extends Lambda implements Callback2 {
    public static final ExternalRepositoryFactory INSTANCE = new ExternalRepositoryFactory();

    public ExternalRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Java evaluates the arguments left to right, so the scheduler is resolved before the
        // repository. Both lookups are unqualified and take the default binding, and if either
        // lookup fails no interactor is built.
        return new UserUpdateInteractor((SchedulerProvider) scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (ProfileRepository) scope.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null));
    }
}
