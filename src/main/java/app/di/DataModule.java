package app.di;

import registry.FactoryRegistry;

public final class DataModule {
    public static final DataModule INSTANCE = null;
    /**
     * Computed once, when this class is first loaded, from the bindings in
     * DataModuleDefinitions.INSTANCE.
     */
    public static final FactoryRegistry module = com.google.common.collect.o_2.q(false, DataModuleDefinitions.INSTANCE, 1);
}
