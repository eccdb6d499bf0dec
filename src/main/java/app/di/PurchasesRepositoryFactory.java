/*
 * Constructs a new PurchasesRepository each time, from the SchedulerProvider and SkillRepository
 * registered in the scope.
 */
package app.di;

import app.data.api.SkillRepository;
import app.util.mapping.SchedulerProvider;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import purchases.PurchasesRepository;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PurchasesRepositoryFactory extends Lambda implements Function2 {
    public static final PurchasesRepositoryFactory INSTANCE = new PurchasesRepositoryFactory();

    public PurchasesRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Nothing from the ParametersHolder reaches the constructor, so callers cannot pass
        // per-call arguments. Both dependencies come from default, unqualified bindings, resolved
        // scheduler first, and a missing one aborts the call.
        return new PurchasesRepository((SchedulerProvider) scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (SkillRepository) scope.get(Reflection.getOrCreateKotlinClass(SkillRepository.class), null, null));
    }
}
