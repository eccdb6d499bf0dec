/*
 * Resolves ObserveMatchCelebrityUseCase, whose gateway stream MainPresenter subscribes to: b()
 * passes that class through s_2.a to the component's lookup chain and returns it.
 */
package ai.treep.app.presentation.main;

import client.core.domain.usecase.kinship.ObserveMatchCelebrityUseCase;

import q.p.b.a;
import q.p.c.k_2;
import q.p.c.s_2;

public final class MatchCelebrityProvider extends k_2 implements a {
    public final x.a.b.d.a component;

    public MatchCelebrityProvider(x.a.b.d.a component, x.a.b.k.a qualifier, a parameters) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object b() {
        return this.component.g().a.a().a(s_2.a(ObserveMatchCelebrityUseCase.class), null, null);
    }
}
