package ai.treep.app.presentation.history;

import core.common.app.system.data.DataSource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Lazy initializer that resolves a DataSource through the scope it was built with.
 */
public final class HistoryDataSourceProvider extends Lambda implements Function0 {
    public final x.a.b.d.a scope;

    @Override
    public final Object invoke() {
        return this.scope.g().a.a().a(Reflection.getOrCreateKotlinClass(DataSource.class), null, null);
    }

    /**
     * Only scope is kept, and params and function0 are ignored.
     */
    public HistoryDataSourceProvider(x.a.b.d.a scope, x.a.b.k.a params, Function0 function0) {
        super(0);
        this.scope = scope;
    }
}
