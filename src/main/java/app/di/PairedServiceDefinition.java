/*
 * Creates a PairedService from the SchedulerProvider and PurchaseRepository found in the scope.
 * The parameters holder is only passed to a check and is not otherwise used.
 */
package app.di;

import checks.Intrinsics;
import functions.Callback2;
import internal.Lambda;
import internal.Reflection;
import parameter.ParametersHolder;
import purchase.PairedService;
import app.data.api.PurchaseRepository;
import app.util.mapping.SchedulerProvider;
import scope.Scope;

public final class PairedServiceDefinition extends Lambda implements Callback2 {
    public static final PairedServiceDefinition INSTANCE = new PairedServiceDefinition();

    public PairedServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The arguments are resolved left to right, so an absent SchedulerProvider binding fails
        // before PurchaseRepository is looked up.
        return new PairedService((SchedulerProvider) scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null),
                (PurchaseRepository) scope.get(Reflection.getOrCreateKotlinClass(PurchaseRepository.class), null, null));
    }
}
