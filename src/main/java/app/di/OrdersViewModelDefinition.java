package app.di;

import app.data.api.PurchaseRepository;
import app.purchase.di.PurchaseComponent;
import app.util.mapping.SchedulerProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Despite its name, this definition builds a PurchaseComponent.
 */
public final class OrdersViewModelDefinition extends Lambda implements Function2 {
    public static final OrdersViewModelDefinition INSTANCE = new OrdersViewModelDefinition();

    public OrdersViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj1) {
        Scope $this$factory = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj1;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both dependencies are resolved unqualified, so exactly one SchedulerProvider and one
        // PurchaseRepository must be resolvable. The scheduler comes first, then the repository.
        return new PurchaseComponent((SchedulerProvider) $this$factory.get(Reflection.kotlinClass(SchedulerProvider.class), null, null),
                (PurchaseRepository) $this$factory.get(Reflection.kotlinClass(PurchaseRepository.class), null, null));
    }
}
