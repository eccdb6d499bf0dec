/*
 * Exposes the Koin module that registers every network API as a lazily built singleton.
 */
package app.di;

import org.koin.dsl.ModuleDSLKt;

import org.koin.core.module.Module;

public final class NetworkModule2 {
    public static final NetworkModule2 INSTANCE = null;

    public static final Module module = ModuleDSLKt.module(false, OkHttpInterceptorProvider.INSTANCE);
}
