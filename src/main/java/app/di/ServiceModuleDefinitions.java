package app.di;

import app.cardmap.CardItemMapper;
import app.cardmap.IdeaCardMapper;
import kotlin.jvm.internal.Intrinsics;
import collections.SecondaryTypes;
import functions.Callback1;
import instances.TypeKey;
import keys.KeyBuilder;
import lang.Unit;
import lifecycle.BeanDefinition;
import lifecycle.Scope2;
import registry.FactoryRegistry;
import qualifier.Qualifier;
import registry.RootQualifiers;
import runtime.Lambda;
import runtime.Reflection;

/**
 * Module body for the two card mappers. Each one is keyed only by its class and the root
 * qualifier.
 */
public final class ServiceModuleDefinitions extends Lambda implements Callback1 {
    public static final ServiceModuleDefinitions INSTANCE = new ServiceModuleDefinitions();

    public ServiceModuleDefinitions() {
        // Arity 1 because the only argument is the FactoryRegistry being filled.
        super(1);
    }

    // Registers both card mappers as root-scoped singletons; eager modules also queue them for creation at start.
    @Override
    public Object invoke(Object receiver) {
        FactoryRegistry factoryRegistry = (FactoryRegistry) receiver;
        Intrinsics.checkNotNullParameter(factoryRegistry, "$this$module");
        StorageHelperProvider storageHelperProvider = StorageHelperProvider.INSTANCE;
        Scope2 singleton = Scope2.Singleton;
        RootQualifiers rootQualifiers = RootQualifiers.INSTANCE;
        Qualifier rootQualifier = RootQualifiers.rootQualifier;
        SecondaryTypes secondaryTypes = SecondaryTypes.INSTANCE;
        BeanDefinition beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(CardItemMapper.class), null, storageHelperProvider, singleton, secondaryTypes);
        // Keys depend only on class and root qualifier, so CardItemMapper and IdeaCardMapper
        // cannot collide.
        TypeKey typeKey = DefinitionIndexer.index(beanDefinition, factoryRegistry, KeyBuilder.key(beanDefinition.clazz, null, rootQualifier), false);
        // When the module is eager, CardItemMapper is queued before IdeaCardMapper.
        if (factoryRegistry.createdAtStart) {
            factoryRegistry.eagerInstances.add(typeKey);
        }
        ClockProvider clockProvider = ClockProvider.INSTANCE;
        // IdeaCardMapper's instances come from ClockProvider.
        BeanDefinition beanDefinition2 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(IdeaCardMapper.class), null, clockProvider, singleton, secondaryTypes);
        TypeKey typeKey2 = DefinitionIndexer.index(beanDefinition2, factoryRegistry, KeyBuilder.key(beanDefinition2.clazz, null, rootQualifier), false);
        if (factoryRegistry.createdAtStart) {
            factoryRegistry.eagerInstances.add(typeKey2);
        }
        return Unit.INSTANCE;
    }
}
