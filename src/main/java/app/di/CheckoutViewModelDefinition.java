/*
 * Definition lambda that returns a new SkillUseCase built from the SchedulerProvider and
 * SkillRepository resolved in the scope it receives. The parameters argument is checked for null
 * but not otherwise read.
 */
package app.di;

import app.data.api.SkillRepository;
import app.skill.SkillUseCase;
import app.util.mapping.SchedulerProvider;
import callbacks.Callback2;
import checks.Intrinsics;
import parameters.DefinitionParameters;
import runtime.Lambda;
import runtime.Reflection;
import scope.Scope;

public final class CheckoutViewModelDefinition extends Lambda implements Callback2 {
    public static final CheckoutViewModelDefinition INSTANCE = new CheckoutViewModelDefinition();

    public CheckoutViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj1) {
        Scope $this$factory = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj1;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new SkillUseCase((SchedulerProvider) $this$factory.get(Reflection.kotlinClass(SchedulerProvider.class), null, null),
                (SkillRepository) $this$factory.get(Reflection.kotlinClass(SkillRepository.class), null, null));
    }
}
