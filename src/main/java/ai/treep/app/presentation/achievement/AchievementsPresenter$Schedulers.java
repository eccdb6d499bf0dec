package ai.treep.app.presentation.achievement;

import core.main.domain.scheduler.SchedulersProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AchievementsPresenter$Schedulers extends Lambda implements Function0 {
    public final x.a.b.d.a scope;

    /**
     * Only the scope is kept; invoke passes SchedulersProvider.class and two nulls, ignoring
     * qualifier and parameters.
     */
    public AchievementsPresenter$Schedulers(x.a.b.d.a ambiguousScope, x.a.b.k.a qualifier, Function0 parameters) {
        super(0);
        this.scope = ambiguousScope;
    }

    @Override
    public final Object invoke() {
        return this.scope.g().a.a().a(Reflection.a(SchedulersProvider.class), null, null);
    }
}
