/*
 * Hands out the DAO taken from the IdeaIdBestDatabase that the Koin scope resolves, not the
 * database itself.
 */
package app.di;

import ai.treep.data.db.database.IdeaIdBestDatabase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class IdeaIdBestDatabaseProvider extends Lambda implements Function2 {
    public static final IdeaIdBestDatabaseProvider INSTANCE = new IdeaIdBestDatabaseProvider();

    public IdeaIdBestDatabaseProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        ParametersHolder parameterSet = (ParametersHolder) argument;
        // Both checks throw on a null argument; the definition parameters are not read after this.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameterSet, "it");
        // The database must be resolvable by class with no name or get throws; getIdeaIdBestDao is
        // called each time this lambda runs.
        return ((IdeaIdBestDatabase) scope.get(Reflection.getOrCreateKotlinClass(IdeaIdBestDatabase.class), null, null)).getIdeaIdBestDao();
    }
}
