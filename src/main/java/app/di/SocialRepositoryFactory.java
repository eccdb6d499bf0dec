/*
 * Creates a UserDetailInteractor on every call, supplying the SchedulerProvider and
 * ProfileRepository from the scope.
 */
package app.di;

import app.data.api.ProfileRepository;
import app.di.interactors.UserDetailInteractor;
import app.util.mapping.SchedulerProvider;
import checks.Intrinsics;
import di.errors.Scope;
import functions.Callback2;
import parameters.ParametersHolder;
import runtime.Lambda;
import runtime.Reflection;

public final class SocialRepositoryFactory extends Lambda implements Callback2 {
    public static final SocialRepositoryFactory INSTANCE = new SocialRepositoryFactory();

    public SocialRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The scheduler is looked up before the repository, matching the constructor's parameter
        // order. Both lookups are unqualified with no parameters, and the ParametersHolder handed
        // in is read only by the null check.
        return new UserDetailInteractor((SchedulerProvider) scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (ProfileRepository) scope.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null));
    }
}
