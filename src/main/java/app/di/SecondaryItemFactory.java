/*
 * Builds a new SkillRateUseCase from the SchedulerProvider and SkillRepository that the Koin scope
 * resolves. The definition parameters take no part in the result.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.data.api.SkillRepository;
import app.util.mapping.SchedulerProvider;
import skill.SkillRateUseCase;

public final class SecondaryItemFactory extends Lambda implements Function2 {
    public static final SecondaryItemFactory INSTANCE = new SecondaryItemFactory();

    public SecondaryItemFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        ParametersHolder parameterSet = (ParametersHolder) argument;
        // Both checks throw on a null argument, before either dependency is resolved.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameterSet, "it");
        // Each get is by class with no name. If SkillRepository or SchedulerProvider has no
        // definition in reach of this scope, get throws and nothing is built.
        return new SkillRateUseCase((SchedulerProvider) scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (SkillRepository) scope.get(Reflection.getOrCreateKotlinClass(SkillRepository.class), null, null));
    }
}
