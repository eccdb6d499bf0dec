/*
 * Resolves the ErrorHandler that receives MainPresenter's paging errors: b() passes that class
 * through s_2.a to the component's lookup chain and returns the result.
 */
package ai.treep.app.presentation.main;

import client.core.app.common.support.ErrorHandler;

import q.p.b.a;
import q.p.c.k_2;
import q.p.c.s_2;

public final class ErrorHandlerProvider extends k_2 implements a {
    public final x.a.b.d.a component;

    public ErrorHandlerProvider(x.a.b.d.a component, x.a.b.k.a qualifier, a parameters) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object b() {
        return this.component.g().a.a().a(s_2.a(ErrorHandler.class), null, null);
    }
}
