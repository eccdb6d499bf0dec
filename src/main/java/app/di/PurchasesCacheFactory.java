/*
 * Creates a new PurchasesCache on each call, giving it the SchedulerProvider and SkillRepository
 * from the scope.
 */
package app.di;

import app.data.api.SkillRepository;
import app.util.mapping.SchedulerProvider;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import purchases.PurchasesCache;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PurchasesCacheFactory extends Lambda implements Function2 {
    public static final PurchasesCacheFactory INSTANCE = new PurchasesCacheFactory();

    public PurchasesCacheFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // PurchasesDataSourceFactory and PurchasesRepositoryFactory take the same two unqualified
        // bindings in the same order. If those bindings are singletons, all three purchases
        // objects share one SchedulerProvider and one SkillRepository.
        return new PurchasesCache((SchedulerProvider) scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (SkillRepository) scope.get(Reflection.getOrCreateKotlinClass(SkillRepository.class), null, null));
    }
}
