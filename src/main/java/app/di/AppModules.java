package app.di;

import org.koin.dsl.ModuleDSLKt;

public final class AppModules {
    public static final AppModules INSTANCE;
    public static final xp.a_2 appModule;

    static {

        INSTANCE = new AppModules();
        // Built once, when the class initialises, from the AppModuleDefinition body.
        appModule = ModuleDSLKt.module(false, AppModuleDefinition.INSTANCE);
    }

}
