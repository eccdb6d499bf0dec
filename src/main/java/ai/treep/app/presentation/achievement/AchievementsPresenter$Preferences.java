package ai.treep.app.presentation.achievement;

import core.main.app.data.preferences.Preferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AchievementsPresenter$Preferences extends Lambda implements Function0 {
    public final x.a.b.d.a scope;

    /**
     * Only the scope is kept; invoke passes Preferences.class and two nulls, so qualifier and
     * parameters have no effect.
     */
    public AchievementsPresenter$Preferences(x.a.b.d.a ambiguousScope, x.a.b.k.a qualifier, Function0 parameters) {
        super(0);
        this.scope = ambiguousScope;
    }

    @Override
    public final Object invoke() {
        return this.scope.g().a.a().a(Reflection.a(Preferences.class), null, null);
    }
}
