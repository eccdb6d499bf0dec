/*
 * Wraps DataModuleDefinitions in a Koin module; passing false means no binding is created eagerly
 * at start.
 */
package app.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public final class DataModule {
    public static final DataModule INSTANCE = null;
    public static final Module module = ModuleDSLKt.module(false, DataModuleDefinitions.INSTANCE);
}
