package app.di;

import ai.treep.data.network.AuthNetwork;
import ai.treep.data.network.ExternalNetwork;
import ai.treep.data.network.IdeasNetwork;
import ai.treep.data.network.NotificationsNetwork;
import ai.treep.data.network.PurchasesNetwork;
import ai.treep.data.network.RecommendationsNetwork;
import ai.treep.data.network.SocialNetwork;
import ai.treep.data.network.UsersNetwork;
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
 * Module body that declares the eight network API types. Each one is keyed only by its class and
 * the root qualifier.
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
        Module factoryRegistry = (Module) receiver;
        Intrinsics.checkNotNullParameter(factoryRegistry, "$this$module");
        AuthNetworkProvider authNetworkProvider = AuthNetworkProvider.INSTANCE;
        // Every definition below shares this singleton kind, the root qualifier and these
        // secondary types. They differ only in class and provider.
        Scope2 singleton = Scope2.Singleton;
        ScopeRegistry rootQualifiers = ScopeRegistry.INSTANCE;
        Qualifier rootQualifier = ScopeRegistry.rootQualifier;
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        BeanDefinition beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AuthNetwork.class), null, authNetworkProvider, singleton, secondaryTypes);
        // The key is built from the class and the root qualifier alone. A second definition of the
        // same class here would produce an identical key.
        TypeKey typeKey = DefinitionIndexer.index(beanDefinition, factoryRegistry, KeyBuilder.key(beanDefinition.clazz, null, rootQualifier), false);
        // Eager creation is a per-module flag. When it is set, keys are queued in the order the
        // definitions appear, from AuthNetwork first to NotificationsNetwork last.
        if (factoryRegistry.createdAtStart) {
            factoryRegistry.eagerInstances.add(typeKey);
        }
        IdeasNetworkProvider ideasNetworkProvider = IdeasNetworkProvider.INSTANCE;
        BeanDefinition beanDefinition2 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(IdeasNetwork.class), null, ideasNetworkProvider, singleton, secondaryTypes);
        TypeKey typeKey2 = DefinitionIndexer.index(beanDefinition2, factoryRegistry, KeyBuilder.key(beanDefinition2.clazz, null, rootQualifier), false);
        if (factoryRegistry.createdAtStart) {
            factoryRegistry.eagerInstances.add(typeKey2);
        }
        UsersNetworkProvider usersNetworkProvider = UsersNetworkProvider.INSTANCE;
        BeanDefinition beanDefinition3 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(UsersNetwork.class), null, usersNetworkProvider, singleton, secondaryTypes);
        TypeKey typeKey3 = DefinitionIndexer.index(beanDefinition3, factoryRegistry, KeyBuilder.key(beanDefinition3.clazz, null, rootQualifier), false);
        if (factoryRegistry.createdAtStart) {
            factoryRegistry.eagerInstances.add(typeKey3);
        }
        RecommendationsNetworkProvider recommendationsNetworkProvider = RecommendationsNetworkProvider.INSTANCE;
        BeanDefinition beanDefinition4 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(RecommendationsNetwork.class), null, recommendationsNetworkProvider, singleton, secondaryTypes);
        TypeKey typeKey4 = DefinitionIndexer.index(beanDefinition4, factoryRegistry, KeyBuilder.key(beanDefinition4.clazz, null, rootQualifier), false);
        if (factoryRegistry.createdAtStart) {
            factoryRegistry.eagerInstances.add(typeKey4);
        }
        PurchasesNetworkProvider purchasesNetworkProvider = PurchasesNetworkProvider.INSTANCE;
        BeanDefinition beanDefinition5 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(PurchasesNetwork.class), null, purchasesNetworkProvider, singleton, secondaryTypes);
        TypeKey typeKey5 = DefinitionIndexer.index(beanDefinition5, factoryRegistry, KeyBuilder.key(beanDefinition5.clazz, null, rootQualifier), false);
        if (factoryRegistry.createdAtStart) {
            factoryRegistry.eagerInstances.add(typeKey5);
        }
        SocialNetworkProvider socialNetworkProvider = SocialNetworkProvider.INSTANCE;
        BeanDefinition beanDefinition6 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(SocialNetwork.class), null, socialNetworkProvider, singleton, secondaryTypes);
        TypeKey typeKey6 = DefinitionIndexer.index(beanDefinition6, factoryRegistry, KeyBuilder.key(beanDefinition6.clazz, null, rootQualifier), false);
        if (factoryRegistry.createdAtStart) {
            factoryRegistry.eagerInstances.add(typeKey6);
        }
        ExternalNetworkProvider externalNetworkProvider = ExternalNetworkProvider.INSTANCE;
        BeanDefinition beanDefinition7 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ExternalNetwork.class), null, externalNetworkProvider, singleton, secondaryTypes);
        TypeKey typeKey7 = DefinitionIndexer.index(beanDefinition7, factoryRegistry, KeyBuilder.key(beanDefinition7.clazz, null, rootQualifier), false);
        if (factoryRegistry.createdAtStart) {
            factoryRegistry.eagerInstances.add(typeKey7);
        }
        // To add another network type, repeat the whole block, including the createdAtStart check.
        // Without that check the new type is left out of eager creation.
        NotificationsNetworkProvider notificationsNetworkProvider = NotificationsNetworkProvider.INSTANCE;
        BeanDefinition beanDefinition8 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(NotificationsNetwork.class), null, notificationsNetworkProvider, singleton, secondaryTypes);
        TypeKey typeKey8 = DefinitionIndexer.index(beanDefinition8, factoryRegistry, KeyBuilder.key(beanDefinition8.clazz, null, rootQualifier), false);
        if (factoryRegistry.createdAtStart) {
            factoryRegistry.eagerInstances.add(typeKey8);
        }
        // The returned Unit carries no data; the registry is filled as a side effect.
        return Unit.INSTANCE;
    }
}
