package ai.treep.app.presentation.main;

import client.core.domain.usecase.feed.CardsPreviewUseCase;

import q.p.b.a;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves CardsPreviewUseCase by class through component. The qualifier and parameters arguments
 * are ignored. Backs MainPresenter.cardsPreviewUseCase.
 */
public final class NewCardsProvider extends Lambda implements a {
    public final x.a.b.d.a component;

    public NewCardsProvider(x.a.b.d.a component, x.a.b.k.a qualifier, a parameters) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object b() {
        return this.component.g().a.a().a(Reflection.a(CardsPreviewUseCase.class), null, null);
    }
}
