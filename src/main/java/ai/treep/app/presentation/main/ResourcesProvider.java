package ai.treep.app.presentation.main;

import android.content.res.Resources;

import q.p.b.a;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves Android Resources by class through component. The qualifier and parameters arguments
 * are ignored. Backs MainPresenter.resources.
 */
public final class ResourcesProvider extends Lambda implements a {
    public final x.a.b.d.a component;

    public ResourcesProvider(x.a.b.d.a component, x.a.b.k.a qualifier, a parameters) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object b() {
        return this.component.g().a.a().a(Reflection.a(Resources.class), null, null);
    }
}
