/*
 * Opens the Room database for IdeaWidgetDatabase under the file name ActivityWidgetDatabase, using
 * the Android context held by the Koin scope it is invoked with.
 */
package app.di;

import org.koin.android.ext.koin.ModuleExtKt;

import ai.treep.data.db.database.IdeaWidgetDatabase;
import androidx.room.Room;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ActivityWidgetDatabaseProvider extends Lambda implements Function2 {
    public static final ActivityWidgetDatabaseProvider INSTANCE = new ActivityWidgetDatabaseProvider();

    public ActivityWidgetDatabaseProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        ParametersHolder parameterSet = (ParametersHolder) argument;
        // Both checks throw on a null argument; the definition parameters are not read after this.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameterSet, "it");
        // Room picks the database file by the name string, not by the class, so changing it opens
        // a separate, empty file and leaves existing rows in the old one.
        return (IdeaWidgetDatabase) Room.databaseBuilder(ModuleExtKt.androidContext(scope), IdeaWidgetDatabase.class, "ActivityWidgetDatabase").build();
    }
}
