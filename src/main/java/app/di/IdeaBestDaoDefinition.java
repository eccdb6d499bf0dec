/*
 * Resolves the IdeaBestDatabase from the given scope and returns the DAO from its getBestDao. The
 * DAO therefore follows whichever database instance the scope holds.
 */
package app.di;

import ai.treep.data.db.database.IdeaBestDatabase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class IdeaBestDaoDefinition extends Lambda implements Function2 {
    public static final IdeaBestDaoDefinition INSTANCE = new IdeaBestDaoDefinition();

    public IdeaBestDaoDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj1) {
        Scope $this$single = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj1;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        IdeaBestDatabase database = (IdeaBestDatabase) $this$single.get(Reflection.getOrCreateKotlinClass(IdeaBestDatabase.class), null, null);
        return database.getBestDao();
    }
}
