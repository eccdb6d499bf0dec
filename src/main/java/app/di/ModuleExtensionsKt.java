package app.di;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;

public final class ModuleExtensionsKt {
    // bit 4 of the mask means the override flag was left at its default
    public static void declareDefinition(BeanDefinition beanDefinition, Module factoryRegistry, String key, boolean allowOverride, int defaultsMask) {
        // Example: a mask of 5 forces false, while a mask of 1 passes allowOverride through
        // unchanged.
        factoryRegistry.add(key, new FactoryInstanceFactory<>(beanDefinition), (defaultsMask & 4) != 0 ? false : allowOverride);
    }
}
