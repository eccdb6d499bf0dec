package app.di;

import app.cardmap.CardItemMapper;
import app.cardmap.IdeaCardMapper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import instances.TypeKey;
import keys.KeyBuilder;
import kotlin.Unit;
import org.koin.core.definition.BeanDefinition;
import lifecycle.Scope2;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Module body for the two card mappers. Each one is keyed only by its class and the root
 * qualifier.
 */
public final class ServiceModuleDefinitions extends Lambda implements Function1 {
    public static final ServiceModuleDefinitions INSTANCE = new ServiceModuleDefinitions();

    public ServiceModuleDefinitions() {
        // Arity 1 because the only argument is the Module being filled.
        super(1);
    }

    // Registers both card mappers as root-scoped singletons; eager modules also queue them for creation at start.
    @Override
    public Object invoke(Object receiver) {
        Module factoryRegistry = (Module) receiver;
        Intrinsics.checkNotNullParameter(factoryRegistry, "$this$module");
        StorageHelperProvider storageHelperProvider = StorageHelperProvider.INSTANCE;
        Scope2 singleton = Scope2.Singleton;
        ScopeRegistry rootQualifiers = ScopeRegistry.INSTANCE;
        Qualifier rootQualifier = ScopeRegistry.rootQualifier;
        EmptyList secondaryTypes = EmptyList.INSTANCE;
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
