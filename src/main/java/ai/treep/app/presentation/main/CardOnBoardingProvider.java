/*
 * Resolves SetCardOnBoardingShowedUseCase for MainPresenter's setCardOnBoardingShowed: b() passes
 * that class through s_2.a to the stored component's lookup chain and returns the result.
 */
package ai.treep.app.presentation.main;

import client.core.domain.usecase.cards.SetCardOnBoardingShowedUseCase;

import q.p.b.a;
import q.p.c.k_2;
import q.p.c.s_2;

public final class CardOnBoardingProvider extends k_2 implements a {
    public final x.a.b.d.a component;

    public CardOnBoardingProvider(x.a.b.d.a component, x.a.b.k.a qualifier, a parameters) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object b() {
        return this.component.g().a.a().a(s_2.a(SetCardOnBoardingShowedUseCase.class), null, null);
    }
}
