package app.di;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import purchase.PairedService;
import app.data.api.PurchaseRepository;
import app.util.mapping.SchedulerProvider;
import org.koin.core.scope.Scope;

/**
 * Builds a PairedService from the scheduler and purchase repository found in the scope. Both are
 * resolved with no qualifier.
 */
public final class PairedServiceDefinition extends Lambda implements Function2 {
    public static final PairedServiceDefinition INSTANCE = new PairedServiceDefinition();

    public PairedServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) params;
        // Throws if either argument is null. The quoted names only label the failing parameter.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Argument order follows the constructor: scheduler first, repository second. Each call
        // returns a new PairedService.
        return new PairedService((SchedulerProvider) scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null),
                (PurchaseRepository) scope.get(Reflection.getOrCreateKotlinClass(PurchaseRepository.class), null, null));
    }
}
