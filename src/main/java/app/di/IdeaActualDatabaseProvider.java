/*
 * Builds the Room database object for IdeaActualDatabase from the Android context held by the Koin
 * scope.
 */
package app.di;

import org.koin.android.ext.koin.ModuleExtKt;

import ai.treep.data.db.database.IdeaActualDatabase;
import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;
import androidx.room.Room;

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
        // The third argument is the on-disk database name, so changing it leaves existing data
        // behind in the old file. Room defers opening the file until first use, and androidContext
        // throws if Koin was started without an Android context.
        return (IdeaActualDatabase) Room.databaseBuilder(ModuleExtKt.androidContext(scope), IdeaActualDatabase.class, "IdeaActualDatabase").build();
    }
}
