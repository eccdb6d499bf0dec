package ai.treep.app.ui.fragment.notification;

import android.content.ComponentCallbacks;

import q.p.b.a;
import q.p.c.k_2;
import q.p.c.s_2;

import shared.core.app.support.di.InjectedService;

/**
 * Zero-argument initializer that resolves InjectedService for the lazy field in
 * NotificationEventsFragment.
 */
public final class ServiceLazy extends k_2 implements a {

    public final ComponentCallbacks callbacks;

    @Override
    public final Object b() {
        // Both extra arguments are passed as null.
        return o.c.h0.a.C(callbacks).a.a().a(s_2.a(InjectedService.class), null, null);
    }

    /**
     * The qualifier and parameters are accepted but not kept. Only the callbacks are used for the
     * lookup.
     */
    public ServiceLazy(ComponentCallbacks callbacks, x.a.b.k.a qualifier, a parameters) {
        super(0);
        this.callbacks = callbacks;
    }
}
