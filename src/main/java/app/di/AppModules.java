/*
 * Holds the app's single Koin module, built once during class initialisation from
 * AppModuleDefinition with createdAtStart set to false.
 */
package app.di;

import org.koin.dsl.ModuleDSLKt;

public final class AppModules {
    public static final AppModules INSTANCE;
    public static final org.koin.core.module.Module appModule;

    static {

        INSTANCE = new AppModules();
        appModule = ModuleDSLKt.module(false, AppModuleDefinition.INSTANCE);
    }

}
