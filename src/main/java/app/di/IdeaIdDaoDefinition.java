/*
 * Resolves the IdeaIdActualDatabase from the given scope and returns the DAO from its
 * getIdeaIdDao. The DAO therefore follows whichever database instance the scope holds.
 */
package app.di;

import ai.treep.data.db.database.IdeaIdActualDatabase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class IdeaIdDaoDefinition extends Lambda implements Function2 {
    public static final IdeaIdDaoDefinition INSTANCE = new IdeaIdDaoDefinition();

    public IdeaIdDaoDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj1) {
        Scope $this$single = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj1;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        IdeaIdActualDatabase database = (IdeaIdActualDatabase) $this$single.get(Reflection.getOrCreateKotlinClass(IdeaIdActualDatabase.class), null, null);
        return database.getIdeaIdDao();
    }
}
