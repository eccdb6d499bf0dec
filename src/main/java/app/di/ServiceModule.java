/*
 * Exposes the Koin module holding the two card mapper singletons, created lazily.
 */
package app.di;

import org.koin.core.module.Module;

public final class ServiceModule {
    public static final ServiceModule INSTANCE = null;

    public static final Module module = org.koin.dsl.ModuleDSLKt.module(false, ServiceModuleDefinitions.INSTANCE);
}
