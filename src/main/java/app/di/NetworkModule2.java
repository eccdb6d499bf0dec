package app.di;

import registry.FactoryRegistry;

public final class NetworkModule2 {
    public static final NetworkModule2 INSTANCE = null;

    /**
     * Built once, when this class is initialised, from OkHttpInterceptorProvider's definitions.
     */
    public static final FactoryRegistry module = com.google.common.collect.o_2.q(false, OkHttpInterceptorProvider.INSTANCE, 1);
}
