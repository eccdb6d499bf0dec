/*
 * Builds a UserListInteractor on each invocation, pairing the scope's SchedulerProvider with its
 * ProfileRepository.
 */
package app.di;

import app.data.api.ProfileRepository;
import app.di.interactors.UserListInteractor;
import app.util.mapping.SchedulerProvider;
import checks.Intrinsics;
import di.errors.Scope;
import functions.Callback2;
import parameters.ParametersHolder;
import runtime.Lambda;
import runtime.Reflection;

public final class RecommendationsRepositoryFactory extends Lambda implements Callback2 {
    public static final RecommendationsRepositoryFactory INSTANCE = new RecommendationsRepositoryFactory();

    public RecommendationsRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Resolution follows argument order, scheduler then repository. Both lookups pass null for
        // qualifier and parameters, so they ask for the unnamed bindings, and the received
        // ParametersHolder goes unused.
        return new UserListInteractor((SchedulerProvider) scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (ProfileRepository) scope.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null));
    }
}
