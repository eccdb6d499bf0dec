/*
 * Definition lambda that returns a new PurchaseComponent built from the SchedulerProvider and
 * PurchaseRepository resolved in the scope it receives. The parameters argument is checked for
 * null but not otherwise read.
 */
package app.di;

import app.data.api.PurchaseRepository;
import app.purchase.di.PurchaseComponent;
import app.util.mapping.SchedulerProvider;
import callbacks.Callback2;
import checks.Intrinsics;
import parameters.DefinitionParameters;
import runtime.Lambda;
import runtime.Reflection;
import scope.Scope;

public final class OrdersViewModelDefinition extends Lambda implements Callback2 {
    public static final OrdersViewModelDefinition INSTANCE = new OrdersViewModelDefinition();

    public OrdersViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj1) {
        // Both dependencies are looked up by type with no qualifier, so each must have one unnamed
        // definition reachable from this scope. Every call builds a new component.
        Scope $this$factory = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj1;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new PurchaseComponent((SchedulerProvider) $this$factory.get(Reflection.kotlinClass(SchedulerProvider.class), null, null),
                (PurchaseRepository) $this$factory.get(Reflection.kotlinClass(PurchaseRepository.class), null, null));
    }
}
