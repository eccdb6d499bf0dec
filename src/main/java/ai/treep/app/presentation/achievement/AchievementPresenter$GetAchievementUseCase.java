/*
 * Supplies the GetAchievementUseCase for AchievementPresenter's Lazy, whose execute call fetches
 * the achievement by id in both the initial load and the background refresh.
 */
package ai.treep.app.presentation.achievement;

import core.main.domain.usecase.achievement.GetAchievementUseCase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.qualifier.Qualifier;

public final class AchievementPresenter$GetAchievementUseCase extends Lambda implements Function0 {
    public final KoinComponent scope;

    public AchievementPresenter$GetAchievementUseCase(KoinComponent ambiguousScope, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.scope = ambiguousScope;
    }

    @Override
    public final Object invoke() {
        // Koin resolves the use case by class, with null qualifier and parameters.
        return this.scope.getKoin().get(Reflection.getOrCreateKotlinClass(GetAchievementUseCase.class), null, null);
    }
}
