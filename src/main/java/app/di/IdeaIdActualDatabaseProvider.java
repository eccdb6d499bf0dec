/*
 * Supplies the Room-built IdeaIdActualDatabase, resolving the Android context through the Koin
 * scope.
 */
package app.di;

import org.koin.android.ext.koin.ModuleExtKt;

import ai.treep.data.db.database.IdeaIdActualDatabase;
import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;
import androidx.room.Room;

public final class IdeaIdActualDatabaseProvider extends Lambda implements Function2 {
    public static final IdeaIdActualDatabaseProvider INSTANCE = new IdeaIdActualDatabaseProvider();

    public IdeaIdActualDatabaseProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // No migrations, callbacks or other builder options are set before build(), so Room's
        // defaults apply. The name IdeaIdActualDatabase fixes the file on disk, and renaming it
        // points the app at a new, empty database.
        return (IdeaIdActualDatabase) Room.databaseBuilder(ModuleExtKt.androidContext(scope), IdeaIdActualDatabase.class, "IdeaIdActualDatabase").build();
    }
}
