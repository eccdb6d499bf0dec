/*
 * Wraps DomainModuleDefinitions in a Koin module created with createdAtStart false, so its
 * singletons are built lazily.
 */
package app.di;

import org.koin.dsl.ModuleDSLKt;

import org.koin.core.module.Module;

public final class DomainModule {
    public static final DomainModule INSTANCE = null;
    public static final Module module = ModuleDSLKt.module(false, DomainModuleDefinitions.INSTANCE);
}
