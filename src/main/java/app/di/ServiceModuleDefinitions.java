/*
 * Registers CardItemMapper and IdeaCardMapper in a Koin module, each as a root-scoped singleton
 * whose provider runs on first request and whose result is then cached.
 */
package app.di;

import app.cardmap.CardItemMapper;
import app.cardmap.IdeaCardMapper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.definition.BeanDefinitionKt;
import kotlin.Unit;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import lifecycle.Scope2;

public final class ServiceModuleDefinitions extends Lambda implements Function1 {
    public static final ServiceModuleDefinitions INSTANCE = new ServiceModuleDefinitions();

    public ServiceModuleDefinitions() {
        // Arity 1 because the only argument is the Module being filled.
        super(1);
    }

    // Registers both card mappers as root-scoped singletons; eager modules also queue them for creation at start.
    @Override
    public Object invoke(Object receiver) {
        // Every statement below mutates this module, which ServiceModule creates with
        // createdAtStart set to false.
        Module factoryRegistry = (Module) receiver;
        Intrinsics.checkNotNullParameter(factoryRegistry, "$this$module");
        StorageHelperProvider storageHelperProvider = StorageHelperProvider.INSTANCE;
        Kind singleton = Kind.Singleton;
        ScopeRegistry.Companion rootQualifiers = ScopeRegistry.Companion;
        Qualifier rootQualifier = rootQualifiers.getRootScopeQualifier();
        // One empty secondary type list serves both definitions, so each mapper is bound only
        // under its own class.
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        // StorageHelperProvider supplies the CardItemMapper instance, and the null third argument
        // leaves the binding unqualified.
        BeanDefinition beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(CardItemMapper.class), null, storageHelperProvider, singleton, secondaryTypes);
        // The index key combines the class, the absent qualifier and the root scope qualifier, so
        // a second unnamed CardItemMapper registered in the root scope would reuse this key.
        SingleInstanceFactory typeKey = new SingleInstanceFactory(beanDefinition); factoryRegistry.saveMapping(BeanDefinitionKt.indexKey(beanDefinition.getPrimaryType(), null, rootQualifier), typeKey);
        // This is false for ServiceModule, so neither mapper joins the eager set and both are
        // built on their first get.
        if (factoryRegistry.get_createdAtStart()) {
            factoryRegistry.getEagerInstances().add(typeKey);
        }
        ClockProvider clockProvider = ClockProvider.INSTANCE;
        // ClockProvider supplies the IdeaCardMapper instance, and everything else mirrors the
        // CardItemMapper block.
        BeanDefinition beanDefinition2 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(IdeaCardMapper.class), null, clockProvider, singleton, secondaryTypes);
        SingleInstanceFactory typeKey2 = new SingleInstanceFactory(beanDefinition2); factoryRegistry.saveMapping(BeanDefinitionKt.indexKey(beanDefinition2.getPrimaryType(), null, rootQualifier), typeKey2);
        if (factoryRegistry.get_createdAtStart()) {
            factoryRegistry.getEagerInstances().add(typeKey2);
        }
        return Unit.INSTANCE;
    }
}
