/*
 * Creates a SubscriptionDataService from the SchedulerProvider, SubscriptionRepository and
 * UserDataRepository in the scope whenever the shared INSTANCE is invoked.
 */
package app.di;

import checks.Intrinsics;
import functions.Callback2;
import internal.Lambda;
import internal.Reflection;
import parameter.ParametersHolder;
import app.data.api.SubscriptionRepository;
import app.data.api.UserDataRepository;
import app.util.mapping.SchedulerProvider;
import scope.Scope;
import subscription.SubscriptionDataService;

public final class TripleServiceDefinition extends Lambda implements Callback2 {
    public static final TripleServiceDefinition INSTANCE = new TripleServiceDefinition();

    public TripleServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The two repositories come from singleton bindings in DomainModuleDefinitions. Every
        // SubscriptionDataService built here shares them with the others and with
        // SubscriptionService; only the service object itself is new.
        return new SubscriptionDataService((SchedulerProvider) scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null),
                (SubscriptionRepository) scope.get(Reflection.getOrCreateKotlinClass(SubscriptionRepository.class), null, null),
                (UserDataRepository) scope.get(Reflection.getOrCreateKotlinClass(UserDataRepository.class), null, null));
    }
}
