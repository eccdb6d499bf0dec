package app.di;

import ai.treep.data.db.database.IdeaActualDatabase;
import kotlin.jvm.internal.Intrinsics;
import contexts.ViewStyler;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;
import storage.RoomDatabaseBuilder;

/**
 * Builds IdeaActualDatabase and takes the context from the scope itself, not from a Context
 * binding.
 */
public final class IdeaActualDatabaseProvider extends Lambda implements Function2 {
    public static final IdeaActualDatabaseProvider INSTANCE = new IdeaActualDatabaseProvider();

    public IdeaActualDatabaseProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The database name repeats the class's simple name, as in every database provider here.
        return (IdeaActualDatabase) RoomDatabaseBuilder.databaseBuilder(ViewStyler.resolveContext(scope), IdeaActualDatabase.class, "IdeaActualDatabase").build();
    }
}
