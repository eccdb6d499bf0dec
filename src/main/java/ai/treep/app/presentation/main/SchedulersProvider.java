/*
 * Resolves the Schedulers object that supplies MainPresenter's ui scheduler: b() passes that class
 * through s_2.a to the component's lookup chain and returns it.
 */
package ai.treep.app.presentation.main;

import client.core.domain.scheduler.Schedulers;

import q.p.b.a;
import q.p.c.k_2;
import q.p.c.s_2;

public final class SchedulersProvider extends k_2 implements a {
    public final x.a.b.d.a component;

    public SchedulersProvider(x.a.b.d.a component, x.a.b.k.a qualifier, a parameters) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object b() {
        return this.component.g().a.a().a(s_2.a(Schedulers.class), null, null);
    }
}
