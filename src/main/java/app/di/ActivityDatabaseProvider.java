/*
 * Opens the Room database for ActivityDatabase under the file name ActivityDatabase, using the
 * Android context taken from the Koin scope it is invoked with. INSTANCE is the shared lambda
 * object that other code refers to.
 */
package app.di;

import org.koin.android.ext.koin.ModuleExtKt;

import ai.treep.data.db.database.ActivityDatabase;
import androidx.room.Room;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ActivityDatabaseProvider extends Lambda implements Function2 {
    public static final ActivityDatabaseProvider INSTANCE = new ActivityDatabaseProvider();

    public ActivityDatabaseProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        ParametersHolder parameterSet = (ParametersHolder) argument;
        // Both checks throw if Koin passes null; the definition parameters are not read after
        // this.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameterSet, "it");
        // androidContext throws if no Android context was given to Koin, so startup must supply
        // one before this runs.
        return (ActivityDatabase) Room.databaseBuilder(ModuleExtKt.androidContext(scope), ActivityDatabase.class, "ActivityDatabase").build();
    }
}
