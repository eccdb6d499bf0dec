package ai.treep.app.presentation.achievement;

import core.main.domain.usecase.achievement.GetAchievementUseCase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AchievementPresenter$GetAchievementUseCase extends Lambda implements Function0 {
    public final x.a.b.d.a scope;

    /**
     * Only the scope is kept; invoke passes GetAchievementUseCase.class with two nulls, so
     * qualifier and parameters go unused.
     */
    public AchievementPresenter$GetAchievementUseCase(x.a.b.d.a ambiguousScope, x.a.b.k.a qualifier, Function0 parameters) {
        super(0);
        this.scope = ambiguousScope;
    }

    @Override
    public final Object invoke() {
        return this.scope.g().a.a().a(Reflection.a(GetAchievementUseCase.class), null, null);
    }
}
