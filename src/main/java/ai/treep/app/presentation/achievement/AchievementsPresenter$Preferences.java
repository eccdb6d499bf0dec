/*
 * Supplies AppPreferences for AchievementsPresenter's preferences Lazy, which resolves it on first
 * getValue.
 */
package ai.treep.app.presentation.achievement;

import prefs.AppPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.qualifier.Qualifier;

public final class AchievementsPresenter$Preferences extends Lambda implements Function0 {
    public final KoinComponent scope;

    /**
     * invoke asks Koin for AppPreferences by class with null qualifier and parameters, and
     * super(0) sets the lambda's arity to zero.
     */
    public AchievementsPresenter$Preferences(KoinComponent ambiguousScope, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.scope = ambiguousScope;
    }

    @Override
    public final Object invoke() {
        return this.scope.getKoin().get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null);
    }
}
