package app.di;

import org.koin.core.module.Module;

public final class DataModule {
    public static final DataModule INSTANCE = null;
    /**
     * Computed once, when this class is first loaded, from the bindings in
     * DataModuleDefinitions.INSTANCE.
     */
    public static final Module module = com.google.common.collect.o_2.q(false, DataModuleDefinitions.INSTANCE, 1);
}
