/*
 * Collects the application's Koin modules into one list, defaultItems, which is built once when
 * the class is initialized.
 */
package defaults;

import app.di.AppModule;
import app.di.AppModules;
import app.di.CoreModule;
import app.di.DataModule;
import app.di.DatabaseModules;
import app.di.DomainModule;
import app.di.NetworkModule;
import app.di.NetworkModule2;
import app.di.RouterModule;
import app.di.ServiceModule;
import kotlin.collections.CollectionsKt;
import org.koin.core.module.Module;

import java.util.List;

public final class Defaults {
    public static final Defaults INSTANCE = null;
    public static final List<Module> defaultItems;

    static {
        // Ten modules in a fixed order. Reading each static field here initializes that module's
        // holder class if it has not been initialized yet.
        defaultItems = CollectionsKt.listOf(new Module[] {AppModules.appModule, ServiceModule.module, RouterModule.routerModule, DomainModule.module, CoreModule.module, NetworkModule.networkModule, NetworkModule2.module, DataModule.module, DatabaseModules.databaseModule, AppModule.appModule});
    }
}
