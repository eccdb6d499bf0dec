/*
 * Builds a new SkillCheckUseCase from the SchedulerProvider and SkillRepository that the Koin
 * scope resolves. The definition parameters take no part in the result.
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
import skill.SkillCheckUseCase;

public final class SkillCheckFactory extends Lambda implements Function2 {
    public static final SkillCheckFactory INSTANCE = new SkillCheckFactory();

    public SkillCheckFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        ParametersHolder parameterSet = (ParametersHolder) argument;
        // Both checks throw on a null argument; the parameters are not read after this.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameterSet, "it");
        // Both lookups are by class with no name. If either type is undefined in reach of this
        // scope, get throws and the use case is not built.
        return new SkillCheckUseCase((SchedulerProvider) scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (SkillRepository) scope.get(Reflection.getOrCreateKotlinClass(SkillRepository.class), null, null));
    }
}
