/*
 * Creates a SubscriptionService from the SchedulerProvider and SubscriptionRepository found in the
 * scope each time the shared INSTANCE is invoked.
 */
package app.di;

import checks.Intrinsics;
import functions.Callback2;
import internal.Lambda;
import internal.Reflection;
import parameter.ParametersHolder;
import app.data.api.SubscriptionRepository;
import app.util.mapping.SchedulerProvider;
import scope.Scope;
import subscription.SubscriptionService;

public final class SecondaryServiceDefinition extends Lambda implements Callback2 {
    public static final SecondaryServiceDefinition INSTANCE = new SecondaryServiceDefinition();

    public SecondaryServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // SubscriptionRepository is the same singleton that TripleServiceDefinition passes to
        // SubscriptionDataService, so state held by that repository is visible to both services.
        return new SubscriptionService((SchedulerProvider) scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null),
                (SubscriptionRepository) scope.get(Reflection.getOrCreateKotlinClass(SubscriptionRepository.class), null, null));
    }
}
