/*
 * Fills a Koin module with definitions for eight network API interfaces. Each interface is paired
 * with a provider object in a BeanDefinition, wrapped in a SingleInstanceFactory so the provider
 * runs once and its result is cached, and saved under an index key. NetworkModule2 passes this
 * lambda to module(), which calls invoke once with the new Module as receiver.
 */
package app.di;

import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import kotlin.collections.CollectionsKt;

import ai.treep.data.network.AuthNetwork;
import ai.treep.data.network.ExternalNetwork;
import ai.treep.data.network.IdeasNetwork;
import ai.treep.data.network.NotificationsNetwork;
import ai.treep.data.network.PurchasesNetwork;
import ai.treep.data.network.RecommendationsNetwork;
import ai.treep.data.network.SocialNetwork;
import ai.treep.data.network.UsersNetwork;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import lifecycle.Scope2;

/**
 * The class is stateless, and the work happens in invoke, which returns Unit as a Kotlin module
 * declaration block must.
 */
public final class OkHttpInterceptorProvider extends Lambda implements Function1 {
    public static final OkHttpInterceptorProvider INSTANCE = new OkHttpInterceptorProvider();

    public OkHttpInterceptorProvider() {
        // Arity 1 because the only argument is the Module being filled.
        super(1);
    }

    // Registers every network API as a root-scoped singleton; eager modules also queue each one for creation at start.
    @Override
    public Object invoke(Object receiver) {
        // The receiver is the module under construction, and everything below mutates it, so
        // invoke has to run before the module is loaded into a container.
        Module factoryRegistry = (Module) receiver;
        Intrinsics.checkNotNullParameter(factoryRegistry, "$this$module");
        AuthNetworkDefinition authNetworkProvider = AuthNetworkDefinition.INSTANCE;
        // The kind, the root scope qualifier and the empty type list are read once and reused for
        // all eight definitions. Every API therefore lives in the root scope and is bound only to
        // its own interface.
        Kind singleton = Kind.Singleton;
        Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        List secondaryTypes = CollectionsKt.emptyList();
        // The arguments in order are: the scope qualifier, the primary type, the definition
        // qualifier (null, so lookups need no name), the provider that creates the instance, the
        // kind, and any extra bound types.
        BeanDefinition beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AuthNetwork.class), null, authNetworkProvider, singleton, secondaryTypes);
        // SingleInstanceFactory calls the provider on the first get and returns the cached
        // instance afterwards, which is what makes each API a singleton.
        SingleInstanceFactory typeKey = new SingleInstanceFactory<>(beanDefinition);
        // The key combines the primary type, the absent qualifier and the root scope qualifier. A
        // second unnamed AuthNetwork registered in the root scope would produce this same key.
        factoryRegistry.saveMapping(BeanDefinitionKt.indexKey(beanDefinition.getPrimaryType(), null, rootQualifier), typeKey);
        // The flag comes from the module's createdAtStart setting. NetworkModule2 passes false, so
        // these branches are skipped and each API is built on its first request instead of at
        // container start.
        if (factoryRegistry.get_createdAtStart()) {
            factoryRegistry.getEagerInstances().add(typeKey);
        }
        // The seven blocks below repeat the same steps with only the interface and provider
        // changed. A new API needs its own full block, including the eager check.
        IdeasNetworkDefinition ideasNetworkProvider = IdeasNetworkDefinition.INSTANCE;
        BeanDefinition beanDefinition2 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(IdeasNetwork.class), null, ideasNetworkProvider, singleton, secondaryTypes);
        SingleInstanceFactory typeKey2 = new SingleInstanceFactory<>(beanDefinition2);
        factoryRegistry.saveMapping(BeanDefinitionKt.indexKey(beanDefinition2.getPrimaryType(), null, rootQualifier), typeKey2);
        if (factoryRegistry.get_createdAtStart()) {
            factoryRegistry.getEagerInstances().add(typeKey2);
        }
        UsersNetworkDefinition usersNetworkProvider = UsersNetworkDefinition.INSTANCE;
        BeanDefinition beanDefinition3 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(UsersNetwork.class), null, usersNetworkProvider, singleton, secondaryTypes);
        SingleInstanceFactory typeKey3 = new SingleInstanceFactory<>(beanDefinition3);
        factoryRegistry.saveMapping(BeanDefinitionKt.indexKey(beanDefinition3.getPrimaryType(), null, rootQualifier), typeKey3);
        if (factoryRegistry.get_createdAtStart()) {
            factoryRegistry.getEagerInstances().add(typeKey3);
        }
        RecommendationsNetworkDefinition recommendationsNetworkProvider = RecommendationsNetworkDefinition.INSTANCE;
        BeanDefinition beanDefinition4 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(RecommendationsNetwork.class), null, recommendationsNetworkProvider, singleton, secondaryTypes);
        SingleInstanceFactory typeKey4 = new SingleInstanceFactory<>(beanDefinition4);
        factoryRegistry.saveMapping(BeanDefinitionKt.indexKey(beanDefinition4.getPrimaryType(), null, rootQualifier), typeKey4);
        if (factoryRegistry.get_createdAtStart()) {
            factoryRegistry.getEagerInstances().add(typeKey4);
        }
        PurchasesNetworkDefinition purchasesNetworkProvider = PurchasesNetworkDefinition.INSTANCE;
        BeanDefinition beanDefinition5 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(PurchasesNetwork.class), null, purchasesNetworkProvider, singleton, secondaryTypes);
        SingleInstanceFactory typeKey5 = new SingleInstanceFactory<>(beanDefinition5);
        factoryRegistry.saveMapping(BeanDefinitionKt.indexKey(beanDefinition5.getPrimaryType(), null, rootQualifier), typeKey5);
        if (factoryRegistry.get_createdAtStart()) {
            factoryRegistry.getEagerInstances().add(typeKey5);
        }
        SocialNetworkProvider socialNetworkProvider = SocialNetworkProvider.INSTANCE;
        BeanDefinition beanDefinition6 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(SocialNetwork.class), null, socialNetworkProvider, singleton, secondaryTypes);
        SingleInstanceFactory typeKey6 = new SingleInstanceFactory<>(beanDefinition6);
        factoryRegistry.saveMapping(BeanDefinitionKt.indexKey(beanDefinition6.getPrimaryType(), null, rootQualifier), typeKey6);
        if (factoryRegistry.get_createdAtStart()) {
            factoryRegistry.getEagerInstances().add(typeKey6);
        }
        ExternalNetworkProvider externalNetworkProvider = ExternalNetworkProvider.INSTANCE;
        BeanDefinition beanDefinition7 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ExternalNetwork.class), null, externalNetworkProvider, singleton, secondaryTypes);
        SingleInstanceFactory typeKey7 = new SingleInstanceFactory<>(beanDefinition7);
        factoryRegistry.saveMapping(BeanDefinitionKt.indexKey(beanDefinition7.getPrimaryType(), null, rootQualifier), typeKey7);
        if (factoryRegistry.get_createdAtStart()) {
            factoryRegistry.getEagerInstances().add(typeKey7);
        }
        NotificationsNetworkProvider notificationsNetworkProvider = NotificationsNetworkProvider.INSTANCE;
        BeanDefinition beanDefinition8 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(NotificationsNetwork.class), null, notificationsNetworkProvider, singleton, secondaryTypes);
        SingleInstanceFactory typeKey8 = new SingleInstanceFactory<>(beanDefinition8);
        factoryRegistry.saveMapping(BeanDefinitionKt.indexKey(beanDefinition8.getPrimaryType(), null, rootQualifier), typeKey8);
        if (factoryRegistry.get_createdAtStart()) {
            factoryRegistry.getEagerInstances().add(typeKey8);
        }
        // Unit signals completion to the Kotlin caller; the registrations themselves are side
        // effects on the module.
        return Unit.INSTANCE;
    }
}
