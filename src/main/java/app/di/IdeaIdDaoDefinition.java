package app.di;

import ai.treep.data.db.database.IdeaIdActualDatabase;
import callbacks.Callback2;
import kotlin.jvm.internal.Intrinsics;
import parameters.DefinitionParameters;
import runtime.Lambda;
import runtime.Reflection;
import scope.Scope;

/**
 * Returns the DAO of whichever IdeaIdActualDatabase the scope resolves, unqualified.
 */
public final class IdeaIdDaoDefinition extends Lambda implements Callback2 {
    public static final IdeaIdDaoDefinition INSTANCE = new IdeaIdDaoDefinition();

    public IdeaIdDaoDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj1) {
        Scope $this$single = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj1;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        IdeaIdActualDatabase database = (IdeaIdActualDatabase) $this$single.get(Reflection.kotlinClass(IdeaIdActualDatabase.class), null, null);
        // The DAO comes from the database on every call, so it is tied to that database instance.
        return database.getIdeaIdDao();
    }
}
