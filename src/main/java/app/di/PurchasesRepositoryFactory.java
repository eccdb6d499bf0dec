package app.di;

import app.data.api.SkillRepository;
import app.util.mapping.SchedulerProvider;
import kotlin.jvm.internal.Intrinsics;
import di.errors.Scope;
import functions.Callback2;
import parameters.ParametersHolder;
import purchases.PurchasesRepository;
import runtime.Lambda;
import runtime.Reflection;

/**
 * Builds PurchasesRepository from the unqualified SchedulerProvider and SkillRepository.
 * PurchasesCacheFactory and PurchasesDataSourceFactory take the same two dependencies.
 */
public final class PurchasesRepositoryFactory extends Lambda implements Callback2 {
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
        // SchedulerProvider is resolved before SkillRepository, so its failure is reported first.
        return new PurchasesRepository((SchedulerProvider) scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (SkillRepository) scope.get(Reflection.getOrCreateKotlinClass(SkillRepository.class), null, null));
    }
}
