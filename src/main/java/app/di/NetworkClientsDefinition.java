package app.di;

import app.lifecycle.KeyFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.Unit;
import okhttp3.OkHttpClient;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import keys.IndexKeys;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.module.Module;
import retrofit2.Retrofit;
import org.koin.core.registry.ScopeRegistry;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Registers the network definitions in one Module. There are nine OkHttpClient factories,
 * eight Retrofit.Builder factories and eight Retrofit singletons, all in the root scope.
 */
public final class NetworkClientsDefinition extends Lambda implements Function1 {
    public static final NetworkClientsDefinition INSTANCE = new NetworkClientsDefinition();

    public NetworkClientsDefinition() {
        // Arity 1 matches Function1. invoke receives exactly one argument, the registry.
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-Module argument fails this cast with ClassCastException.
        Module registry = (Module) obj;
        Intrinsics.checkNotNullParameter(registry, "$this$module");
        // Qualifier names are the lookup keys. AuthClientDefinition and UsersClientDefinition
        // re-create these names by string, so a renamed qualifier breaks their lookups.
        Qualifier socketClient = KeyFactory.create("SocketClient");
        Qualifier rootQualifier = ScopeRegistry.rootScopeQualifier;
        // Clients and builders use the Factory kind with FactoryInstanceFactory. The Retrofit
        // instances below use the Singleton kind instead.
        Kind factoryKind = Kind.Factory;
        // With no secondary types, each bean resolves only by its primary type plus its qualifier.
        EmptyList noSecondaryTypes = EmptyList.INSTANCE;

        // SocketClient gets an OkHttpClient here, but it has no matching builder or Retrofit below.
        BeanDefinition socketClientBean = new BeanDefinition<>(rootQualifier, Reflection.kotlinClass(OkHttpClient.class), socketClient, SocketHttpClientDefinition.INSTANCE, factoryKind, noSecondaryTypes);
        // All nine clients share the primary type OkHttpClient, so only the qualifier keeps their
        // index keys apart. Reusing a name would produce the same key twice.
        registry.saveMapping(IndexKeys.indexKey(socketClientBean.primaryType, socketClient, rootQualifier), new FactoryInstanceFactory<>(socketClientBean), false);

        Qualifier authClient = KeyFactory.create("AuthClient");
        BeanDefinition authClientBean = new BeanDefinition<>(rootQualifier, Reflection.kotlinClass(OkHttpClient.class), authClient, AuthHttpClientDefinition.INSTANCE, factoryKind, noSecondaryTypes);
        registry.saveMapping(IndexKeys.indexKey(authClientBean.primaryType, authClient, rootQualifier), new FactoryInstanceFactory<>(authClientBean), false);

        Qualifier ideasClient = KeyFactory.create("IdeasClient");
        BeanDefinition ideasClientBean = new BeanDefinition<>(rootQualifier, Reflection.kotlinClass(OkHttpClient.class), ideasClient, IdeasHttpClientDefinition.INSTANCE, factoryKind, noSecondaryTypes);
        registry.saveMapping(IndexKeys.indexKey(ideasClientBean.primaryType, ideasClient, rootQualifier), new FactoryInstanceFactory<>(ideasClientBean), false);

        Qualifier notificationsClient = KeyFactory.create("NotificationsClient");
        BeanDefinition notificationsClientBean = new BeanDefinition<>(rootQualifier, Reflection.kotlinClass(OkHttpClient.class), notificationsClient, NotificationsHttpClientDefinition.INSTANCE, factoryKind, noSecondaryTypes);
        registry.saveMapping(IndexKeys.indexKey(notificationsClientBean.primaryType, notificationsClient, rootQualifier), new FactoryInstanceFactory<>(notificationsClientBean), false);

        Qualifier usersClient = KeyFactory.create("UsersClient");
        BeanDefinition usersClientBean = new BeanDefinition<>(rootQualifier, Reflection.kotlinClass(OkHttpClient.class), usersClient, UsersHttpClientDefinition.INSTANCE, factoryKind, noSecondaryTypes);
        registry.saveMapping(IndexKeys.indexKey(usersClientBean.primaryType, usersClient, rootQualifier), new FactoryInstanceFactory<>(usersClientBean), false);

        Qualifier recommendationsClient = KeyFactory.create("RecommendationsClient");
        BeanDefinition recommendationsClientBean = new BeanDefinition<>(rootQualifier, Reflection.kotlinClass(OkHttpClient.class), recommendationsClient, RecommendationsHttpClientDefinition.INSTANCE, factoryKind, noSecondaryTypes);
        registry.saveMapping(IndexKeys.indexKey(recommendationsClientBean.primaryType, recommendationsClient, rootQualifier), new FactoryInstanceFactory<>(recommendationsClientBean), false);

        Qualifier purchasesClient = KeyFactory.create("PurchasesClient");
        BeanDefinition purchasesClientBean = new BeanDefinition<>(rootQualifier, Reflection.kotlinClass(OkHttpClient.class), purchasesClient, PurchasesHttpClientDefinition.INSTANCE, factoryKind, noSecondaryTypes);
        registry.saveMapping(IndexKeys.indexKey(purchasesClientBean.primaryType, purchasesClient, rootQualifier), new FactoryInstanceFactory<>(purchasesClientBean), false);

        Qualifier socialClient = KeyFactory.create("SocialClient");
        BeanDefinition socialClientBean = new BeanDefinition<>(rootQualifier, Reflection.kotlinClass(OkHttpClient.class), socialClient, SocialHttpClientDefinition.INSTANCE, factoryKind, noSecondaryTypes);
        registry.saveMapping(IndexKeys.indexKey(socialClientBean.primaryType, socialClient, rootQualifier), new FactoryInstanceFactory<>(socialClientBean), false);

        Qualifier externalClient = KeyFactory.create("ExternalClient");
        BeanDefinition externalClientBean = new BeanDefinition<>(rootQualifier, Reflection.kotlinClass(OkHttpClient.class), externalClient, ExternalHttpClientDefinition.INSTANCE, factoryKind, noSecondaryTypes);
        registry.saveMapping(IndexKeys.indexKey(externalClientBean.primaryType, externalClient, rootQualifier), new FactoryInstanceFactory<>(externalClientBean), false);

        Qualifier authBuilder = KeyFactory.create("AuthBuilder");
        // Despite its name, AuthClientDefinition returns a Retrofit.Builder, and it reads the
        // "AuthClient" OkHttpClient registered above.
        BeanDefinition authBuilderBean = new BeanDefinition<>(rootQualifier, Reflection.kotlinClass(Retrofit.Builder.class), authBuilder, AuthClientDefinition.INSTANCE, factoryKind, noSecondaryTypes);
        registry.saveMapping(IndexKeys.indexKey(authBuilderBean.primaryType, authBuilder, rootQualifier), new FactoryInstanceFactory<>(authBuilderBean), false);

        Qualifier usersBuilder = KeyFactory.create("UsersBuilder");
        // UsersClientDefinition also returns a Retrofit.Builder, built on the "UsersClient"
        // OkHttpClient.
        BeanDefinition usersBuilderBean = new BeanDefinition<>(rootQualifier, Reflection.kotlinClass(Retrofit.Builder.class), usersBuilder, UsersClientDefinition.INSTANCE, factoryKind, noSecondaryTypes);
        registry.saveMapping(IndexKeys.indexKey(usersBuilderBean.primaryType, usersBuilder, rootQualifier), new FactoryInstanceFactory<>(usersBuilderBean), false);

        Qualifier ideasBuilder = KeyFactory.create("IdeasBuilder");
        BeanDefinition ideasBuilderBean = new BeanDefinition<>(rootQualifier, Reflection.kotlinClass(Retrofit.Builder.class), ideasBuilder, IdeasBuilderDefinition.INSTANCE, factoryKind, noSecondaryTypes);
        registry.saveMapping(IndexKeys.indexKey(ideasBuilderBean.primaryType, ideasBuilder, rootQualifier), new FactoryInstanceFactory<>(ideasBuilderBean), false);

        Qualifier notificationsBuilder = KeyFactory.create("NotificationsBuilder");
        BeanDefinition notificationsBuilderBean = new BeanDefinition<>(rootQualifier, Reflection.kotlinClass(Retrofit.Builder.class), notificationsBuilder, NotificationsBuilderDefinition.INSTANCE, factoryKind, noSecondaryTypes);
        registry.saveMapping(IndexKeys.indexKey(notificationsBuilderBean.primaryType, notificationsBuilder, rootQualifier), new FactoryInstanceFactory<>(notificationsBuilderBean), false);

        Qualifier recommendationsBuilder = KeyFactory.create("RecommendationsBuilder");
        BeanDefinition recommendationsBuilderBean = new BeanDefinition<>(rootQualifier, Reflection.kotlinClass(Retrofit.Builder.class), recommendationsBuilder, RecommendationsBuilderDefinition.INSTANCE, factoryKind, noSecondaryTypes);
        registry.saveMapping(IndexKeys.indexKey(recommendationsBuilderBean.primaryType, recommendationsBuilder, rootQualifier), new FactoryInstanceFactory<>(recommendationsBuilderBean), false);

        Qualifier purchasesBuilder = KeyFactory.create("PurchasesBuilder");
        BeanDefinition purchasesBuilderBean = new BeanDefinition<>(rootQualifier, Reflection.kotlinClass(Retrofit.Builder.class), purchasesBuilder, PurchasesBuilderDefinition.INSTANCE, factoryKind, noSecondaryTypes);
        registry.saveMapping(IndexKeys.indexKey(purchasesBuilderBean.primaryType, purchasesBuilder, rootQualifier), new FactoryInstanceFactory<>(purchasesBuilderBean), false);

        Qualifier socialBuilder = KeyFactory.create("SocialBuilder");
        BeanDefinition socialBuilderBean = new BeanDefinition<>(rootQualifier, Reflection.kotlinClass(Retrofit.Builder.class), socialBuilder, SocialBuilderDefinition.INSTANCE, factoryKind, noSecondaryTypes);
        registry.saveMapping(IndexKeys.indexKey(socialBuilderBean.primaryType, socialBuilder, rootQualifier), new FactoryInstanceFactory<>(socialBuilderBean), false);

        Qualifier externalBuilder = KeyFactory.create("ExternalBuilder");
        BeanDefinition externalBuilderBean = new BeanDefinition<>(rootQualifier, Reflection.kotlinClass(Retrofit.Builder.class), externalBuilder, ExternalBuilderDefinition.INSTANCE, factoryKind, noSecondaryTypes);
        registry.saveMapping(IndexKeys.indexKey(externalBuilderBean.primaryType, externalBuilder, rootQualifier), new FactoryInstanceFactory<>(externalBuilderBean), false);

        // Singletons are also recorded for eager creation when the registry asks for it.
        Qualifier authRetrofit = KeyFactory.create("AuthRetrofit");
        // Singletons go through DefinitionRegistrar.registerSingle rather than saveMapping, and
        // they keep the factory it returns.
        Kind singletonKind = Kind.Singleton;
        BeanDefinition authRetrofitBean = new BeanDefinition<>(rootQualifier, Reflection.kotlinClass(Retrofit.class), authRetrofit, AuthRetrofitDefinition.INSTANCE, singletonKind, noSecondaryTypes);
        SingleInstanceFactory authRetrofitFactory = DefinitionRegistrar.registerSingle(authRetrofitBean, registry, IndexKeys.indexKey(authRetrofitBean.primaryType, authRetrofit, rootQualifier), false);
        // When enabled is false, the singleton is still registered but is not added to types.
        if (registry.enabled) {
            registry.types.add(authRetrofitFactory);
        }

        Qualifier ideasRetrofit = KeyFactory.create("IdeasRetrofit");
        BeanDefinition ideasRetrofitBean = new BeanDefinition<>(rootQualifier, Reflection.kotlinClass(Retrofit.class), ideasRetrofit, IdeasRetrofitDefinition.INSTANCE, singletonKind, noSecondaryTypes);
        SingleInstanceFactory ideasRetrofitFactory = DefinitionRegistrar.registerSingle(ideasRetrofitBean, registry, IndexKeys.indexKey(ideasRetrofitBean.primaryType, ideasRetrofit, rootQualifier), false);
        if (registry.enabled) {
            registry.types.add(ideasRetrofitFactory);
        }

        // UsersNetworkDefinition resolves this Retrofit by the name "UsersRetrofit", so both
        // strings must stay identical.
        Qualifier usersRetrofit = KeyFactory.create("UsersRetrofit");
        BeanDefinition usersRetrofitBean = new BeanDefinition<>(rootQualifier, Reflection.kotlinClass(Retrofit.class), usersRetrofit, UsersRetrofitDefinition.INSTANCE, singletonKind, noSecondaryTypes);
        SingleInstanceFactory usersRetrofitFactory = DefinitionRegistrar.registerSingle(usersRetrofitBean, registry, IndexKeys.indexKey(usersRetrofitBean.primaryType, usersRetrofit, rootQualifier), false);
        if (registry.enabled) {
            registry.types.add(usersRetrofitFactory);
        }

        Qualifier notificationsRetrofit = KeyFactory.create("NotificationsRetrofit");
        BeanDefinition notificationsRetrofitBean = new BeanDefinition<>(rootQualifier, Reflection.kotlinClass(Retrofit.class), notificationsRetrofit, NotificationsRetrofitDefinition.INSTANCE, singletonKind, noSecondaryTypes);
        SingleInstanceFactory notificationsRetrofitFactory = DefinitionRegistrar.registerSingle(notificationsRetrofitBean, registry, IndexKeys.indexKey(notificationsRetrofitBean.primaryType, notificationsRetrofit, rootQualifier), false);
        if (registry.enabled) {
            registry.types.add(notificationsRetrofitFactory);
        }

        // RecommendationsNetworkDefinition resolves this by the name "RecommendationsRetrofit".
        Qualifier recommendationsRetrofit = KeyFactory.create("RecommendationsRetrofit");
        BeanDefinition recommendationsRetrofitBean = new BeanDefinition<>(rootQualifier, Reflection.kotlinClass(Retrofit.class), recommendationsRetrofit, RecommendationsRetrofitDefinition.INSTANCE, singletonKind, noSecondaryTypes);
        SingleInstanceFactory recommendationsRetrofitFactory = DefinitionRegistrar.registerSingle(recommendationsRetrofitBean, registry, IndexKeys.indexKey(recommendationsRetrofitBean.primaryType, recommendationsRetrofit, rootQualifier), false);
        if (registry.enabled) {
            registry.types.add(recommendationsRetrofitFactory);
        }

        // PurchasesNetworkDefinition resolves this by the name "PurchasesRetrofit".
        Qualifier purchasesRetrofit = KeyFactory.create("PurchasesRetrofit");
        BeanDefinition purchasesRetrofitBean = new BeanDefinition<>(rootQualifier, Reflection.kotlinClass(Retrofit.class), purchasesRetrofit, PurchasesRetrofitDefinition.INSTANCE, singletonKind, noSecondaryTypes);
        SingleInstanceFactory purchasesRetrofitFactory = DefinitionRegistrar.registerSingle(purchasesRetrofitBean, registry, IndexKeys.indexKey(purchasesRetrofitBean.primaryType, purchasesRetrofit, rootQualifier), false);
        if (registry.enabled) {
            registry.types.add(purchasesRetrofitFactory);
        }

        Qualifier socialRetrofit = KeyFactory.create("SocialRetrofit");
        BeanDefinition socialRetrofitBean = new BeanDefinition<>(rootQualifier, Reflection.kotlinClass(Retrofit.class), socialRetrofit, SocialRetrofitDefinition.INSTANCE, singletonKind, noSecondaryTypes);
        SingleInstanceFactory socialRetrofitFactory = DefinitionRegistrar.registerSingle(socialRetrofitBean, registry, IndexKeys.indexKey(socialRetrofitBean.primaryType, socialRetrofit, rootQualifier), false);
        if (registry.enabled) {
            registry.types.add(socialRetrofitFactory);
        }

        Qualifier externalRetrofit = KeyFactory.create("ExternalRetrofit");
        BeanDefinition externalRetrofitBean = new BeanDefinition<>(rootQualifier, Reflection.kotlinClass(Retrofit.class), externalRetrofit, ExternalRetrofitDefinition.INSTANCE, singletonKind, noSecondaryTypes);
        SingleInstanceFactory externalRetrofitFactory = DefinitionRegistrar.registerSingle(externalRetrofitBean, registry, IndexKeys.indexKey(externalRetrofitBean.primaryType, externalRetrofit, rootQualifier), false);
        if (registry.enabled) {
            registry.types.add(externalRetrofitFactory);
        }

        // Registration is done only for its side effects on the registry, so the result is Unit.
        return Unit.INSTANCE;
    }
}
