package ai.treep.app.presentation.main;

import app.events.EventBus;

import q.p.b.a;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves EventBus by class through component. The qualifier and parameters arguments are
 * ignored. Backs MainPresenter.eventBus.
 */
public final class EventBusProvider extends Lambda implements a {
    public final x.a.b.d.a component;

    public EventBusProvider(x.a.b.d.a component, x.a.b.k.a qualifier, a parameters) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object b() {
        return this.component.g().a.a().a(Reflection.a(EventBus.class), null, null);
    }
}
