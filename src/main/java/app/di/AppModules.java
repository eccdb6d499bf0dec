package app.di;

public final class AppModules {
    public static final AppModules INSTANCE;
    public static final xp.a_2 appModule;

    static {

        INSTANCE = new AppModules();
        // Built once, when the class initialises, from the AppModuleDefinition body.
        appModule = com.google.common.collect.o_2.q(false, AppModuleDefinition.INSTANCE, 1);
    }

}
