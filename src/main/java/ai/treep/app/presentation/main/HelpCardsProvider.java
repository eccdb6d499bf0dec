package ai.treep.app.presentation.main;

import client.core.domain.usecase.help.HelpCardsUseCase;

import q.p.b.a;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves HelpCardsUseCase by class through component. The qualifier and parameters arguments are
 * ignored. Backs MainPresenter.helpCardsUseCase.
 */
public final class HelpCardsProvider extends Lambda implements a {
    public final x.a.b.d.a component;

    public HelpCardsProvider(x.a.b.d.a component, x.a.b.k.a qualifier, a parameters) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object b() {
        return this.component.g().a.a().a(Reflection.a(HelpCardsUseCase.class), null, null);
    }
}
