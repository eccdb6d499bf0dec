package app.di;

import registry.FactoryRegistry;

public final class DomainModule {
    public static final DomainModule INSTANCE = null;
    /**
     * Computed once, when this class is first loaded, from the bindings in
     * DomainModuleDefinitions.INSTANCE.
     */
    public static final FactoryRegistry module = com.google.common.collect.o_2.q(false, DomainModuleDefinitions.INSTANCE, 1);
}
