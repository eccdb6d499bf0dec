package ai.treep.app.presentation.main;

import app.metrics.CompositeTracker;

import q.p.b.a;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves CompositeTracker by class through component. The qualifier and parameters arguments are
 * ignored. Backs MainPresenter.analytics.
 */
public final class AnalyticsProvider extends Lambda implements a {
    public final x.a.b.d.a component;

    public AnalyticsProvider(x.a.b.d.a component, x.a.b.k.a qualifier, a parameters) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object b() {
        return this.component.g().a.a().a(Reflection.a(CompositeTracker.class), null, null);
    }
}
