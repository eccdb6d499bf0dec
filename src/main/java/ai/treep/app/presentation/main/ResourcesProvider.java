/*
 * Resolves the Android Resources object: b() passes Resources.class through s_2.a to the stored
 * component's lookup chain and returns the result uncast.
 */
package ai.treep.app.presentation.main;

import android.content.res.Resources;

import q.p.b.a;
import q.p.c.k_2;
import q.p.c.s_2;

public final class ResourcesProvider extends k_2 implements a {
    public final x.a.b.d.a component;

    public ResourcesProvider(x.a.b.d.a component, x.a.b.k.a qualifier, a parameters) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object b() {
        return this.component.g().a.a().a(s_2.a(Resources.class), null, null);
    }
}
