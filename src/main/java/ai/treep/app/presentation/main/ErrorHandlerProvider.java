package ai.treep.app.presentation.main;

import ai.treep.app.core.presentation.ErrorHandler;

import q.p.b.a;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves ErrorHandler by class through component. The qualifier and parameters arguments are
 * ignored. Backs MainPresenter.errorHandler.
 */
public final class ErrorHandlerProvider extends Lambda implements a {
    public final x.a.b.d.a component;

    public ErrorHandlerProvider(x.a.b.d.a component, x.a.b.k.a qualifier, a parameters) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object b() {
        return this.component.g().a.a().a(Reflection.a(ErrorHandler.class), null, null);
    }
}
