/*
 * Returns a fresh PurchasesDataSource per invocation, built from the scope's SchedulerProvider and
 * SkillRepository.
 */
package app.di;

import app.data.api.SkillRepository;
import app.util.mapping.SchedulerProvider;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import purchases.PurchasesDataSource;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PurchasesDataSourceFactory extends Lambda implements Function2 {
    public static final PurchasesDataSourceFactory INSTANCE = new PurchasesDataSourceFactory();

    public PurchasesDataSourceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The scheduler is resolved first and the repository second. Both lookups use null
        // qualifier and parameters, so they need default bindings, and Koin's missing-definition
        // error propagates out of this call before any data source exists.
        return new PurchasesDataSource((SchedulerProvider) scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (SkillRepository) scope.get(Reflection.getOrCreateKotlinClass(SkillRepository.class), null, null));
    }
}
