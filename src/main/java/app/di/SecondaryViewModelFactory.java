/*
 * Builds a new SkillUseCase from the SchedulerProvider and SkillRepository that the Koin scope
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
import skill.SkillUseCase;

public final class SecondaryViewModelFactory extends Lambda implements Function2 {
    public static final SecondaryViewModelFactory INSTANCE = new SecondaryViewModelFactory();

    public SecondaryViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        ParametersHolder parameterSet = (ParametersHolder) argument;
        // A null scope or null parameters makes these checks throw before any lookup runs.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameterSet, "it");
        // Both lookups are unnamed and by class; a missing definition for either type makes get
        // throw, so the use case is never constructed.
        return new SkillUseCase((SchedulerProvider) scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (SkillRepository) scope.get(Reflection.getOrCreateKotlinClass(SkillRepository.class), null, null));
    }
}
