/*
 * Creates a UserDeleteInteractor each time it is invoked, with the SchedulerProvider and
 * ProfileRepository drawn from the scope.
 */
package app.di;

import app.data.api.ProfileRepository;
import app.di.interactors.UserDeleteInteractor;
import app.util.mapping.SchedulerProvider;
import checks.Intrinsics;
import di.errors.Scope;
import functions.Callback2;
import parameters.ParametersHolder;
import runtime.Lambda;
import runtime.Reflection;

public final class NotificationsRepositoryFactory extends Lambda implements Callback2 {
    public static final NotificationsRepositoryFactory INSTANCE = new NotificationsRepositoryFactory();

    public NotificationsRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The same unqualified SchedulerProvider and ProfileRepository bindings feed the other
        // user interactor factories, so replacing either binding changes all of them. Arguments
        // resolve left to right, and a failed lookup stops construction.
        return new UserDeleteInteractor((SchedulerProvider) scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (ProfileRepository) scope.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null));
    }
}
