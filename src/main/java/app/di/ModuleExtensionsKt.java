package app.di;

import definition.BeanDefinition;
import instance.BeanFactory;
import registry.FactoryRegistry;

public final class ModuleExtensionsKt {
    // bit 4 of the mask means the override flag was left at its default
    public static void declareDefinition(BeanDefinition beanDefinition, FactoryRegistry factoryRegistry, String key, boolean allowOverride, int defaultsMask) {
        // Example: a mask of 5 forces false, while a mask of 1 passes allowOverride through
        // unchanged.
        factoryRegistry.add(key, new BeanFactory<>(beanDefinition), (defaultsMask & 4) != 0 ? false : allowOverride);
    }
}
