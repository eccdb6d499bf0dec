/*
 * Supplies the Router that TasksHistoryPresenter reads at the end of construction to open the
 * tasks history screen. It is resolved by Kotlin class with no qualifier or parameters.
 */
package ai.treep.app.presentation.tasks;

import common.modules.app.navigation.Router;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class RouterInjector extends Lambda implements Function0 {
    public final x.a.b.d.a $this_inject;

    // Resolves the instance from the root scope of the dependency container.
    @Override
    public final Object invoke() {
        return $this_inject.g().a.a().a(Reflection.getOrCreateKotlinClass(Router.class), null, null);
    }

    /**
     * Only the component is kept, and the other two arguments are discarded.
     */
    public RouterInjector(x.a.b.d.a component, x.a.b.k.a qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = component;
    }
}
