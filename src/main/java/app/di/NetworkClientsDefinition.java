/*
 * Koin module declaration that registers the HTTP stack in the root scope, mostly as three layers
 * per service: an OkHttpClient factory, a Retrofit.Builder factory and a Retrofit singleton. Each
 * is found by its type plus a name such as "AuthClient", "AuthBuilder" or "AuthRetrofit".
 * NetworkModule runs it once when building networkModule. Nothing is constructed here: each block
 * wraps a definition lambda in a BeanDefinition and stores an instance factory in the module under
 * an index key. The layers meet only at lookup time, for example when AuthClientDefinition asks
 * the scope for the "AuthClient" client.
 */
package app.di;

import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.qualifier.QualifierKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import okhttp3.OkHttpClient;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.module.Module;
import retrofit2.Retrofit;
import java.util.List;
import org.koin.core.registry.ScopeRegistry;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.lifecycle.KeyFactory;

/**
 * Registers the network definitions in one Module. There are nine OkHttpClient factories,
 * eight Retrofit.Builder factories and eight Retrofit singletons, all in the root scope.
 */
public final class NetworkClientsDefinition extends Lambda implements Function1 {
    /**
     * Shared instance that NetworkModule hands to module(). It holds no fields, so every call
     * behaves the same.
     */
    public static final NetworkClientsDefinition INSTANCE = new NetworkClientsDefinition();

    public NetworkClientsDefinition() {
        // Arity 1 matches Function1. invoke receives exactly one argument, the registry.
        super(1);
    }

    /**
     * Runs once per module() call and only records definitions. Run against another Module, it
     * makes a separate set of factories, including new singleton holders, so instances are not
     * shared between modules.
     */
    @Override
    public Object invoke(Object obj) {
        // A non-Module argument fails this cast with ClassCastException.
        Module registry = (Module) obj;
        // Rejects a null module before any mapping is saved, so a failure leaves no partial
        // registration.
        Intrinsics.checkNotNullParameter(registry, "$this$module");
        // Each qualifier is created once and used both in its BeanDefinition and in its index key,
        // so the stored key and the definition's own name cannot drift apart.
        Qualifier socketClient = QualifierKt.named("SocketClient");
        // Every definition carries this root scope qualifier in both places, so all of them are
        // found through the root scope.
        Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // Shared by the seventeen factory registrations below. A factory reruns its lambda on
        // every get, so nothing stored at these keys is cached.
        Kind factoryKind = Kind.Factory;
        // With no secondary types, each definition is indexed only under its primary type. Asking
        // for a supertype or interface of OkHttpClient, Retrofit.Builder or Retrofit will not find
        // them.
        List noSecondaryTypes = CollectionsKt.emptyList();

        // SocketClient gets an OkHttpClient here, but it has no matching builder or Retrofit below.
        BeanDefinition socketClientBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(OkHttpClient.class), socketClient, ClientConfigDefinition.INSTANCE, factoryKind, noSecondaryTypes);
        // All nine clients share the primary type OkHttpClient, so only the qualifier keeps their
        // index keys apart. Reusing a name would produce the same key twice.
        registry.saveMapping(BeanDefinitionKt.indexKey(socketClientBean.getPrimaryType(), socketClient, rootQualifier), new FactoryInstanceFactory<>(socketClientBean));

        // HttpClientDefinition supplies the client that AuthClientDefinition later resolves by
        // this exact name when building the "AuthBuilder" builder.
        Qualifier authClient = QualifierKt.named("AuthClient");
        BeanDefinition authClientBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(OkHttpClient.class), authClient, HttpClientDefinition.INSTANCE, factoryKind, noSecondaryTypes);
        registry.saveMapping(BeanDefinitionKt.indexKey(authClientBean.getPrimaryType(), authClient, rootQualifier), new FactoryInstanceFactory<>(authClientBean));

        // Names must match the lookup strings exactly, case included. A mismatch is not seen here;
        // it shows up only when a lookup runs and Koin reports that no definition was found.
        Qualifier ideasClient = QualifierKt.named("IdeasClient");
        BeanDefinition ideasClientBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(OkHttpClient.class), ideasClient, HttpClientDefinition2.INSTANCE, factoryKind, noSecondaryTypes);
        registry.saveMapping(BeanDefinitionKt.indexKey(ideasClientBean.getPrimaryType(), ideasClient, rootQualifier), new FactoryInstanceFactory<>(ideasClientBean));

        Qualifier notificationsClient = QualifierKt.named("NotificationsClient");
        BeanDefinition notificationsClientBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(OkHttpClient.class), notificationsClient, NetworkClientDefinition.INSTANCE, factoryKind, noSecondaryTypes);
        registry.saveMapping(BeanDefinitionKt.indexKey(notificationsClientBean.getPrimaryType(), notificationsClient, rootQualifier), new FactoryInstanceFactory<>(notificationsClientBean));

        // UsersClientDefinition resolves this "UsersClient" client when building "UsersBuilder".
        Qualifier usersClient = QualifierKt.named("UsersClient");
        BeanDefinition usersClientBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(OkHttpClient.class), usersClient, ApiClientDefinition.INSTANCE, factoryKind, noSecondaryTypes);
        registry.saveMapping(BeanDefinitionKt.indexKey(usersClientBean.getPrimaryType(), usersClient, rootQualifier), new FactoryInstanceFactory<>(usersClientBean));

        Qualifier recommendationsClient = QualifierKt.named("RecommendationsClient");
        // ServiceBuilderFactoryI5 and the two lambdas after it are registered as OkHttpClient
        // producers. Only the qualifier string ties each of them to its service.
        BeanDefinition recommendationsClientBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(OkHttpClient.class), recommendationsClient, ServiceBuilderFactoryI5.INSTANCE, factoryKind, noSecondaryTypes);
        registry.saveMapping(BeanDefinitionKt.indexKey(recommendationsClientBean.getPrimaryType(), recommendationsClient, rootQualifier), new FactoryInstanceFactory<>(recommendationsClientBean));

        Qualifier purchasesClient = QualifierKt.named("PurchasesClient");
        BeanDefinition purchasesClientBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(OkHttpClient.class), purchasesClient, ServiceBuilderFactoryJ5.INSTANCE, factoryKind, noSecondaryTypes);
        registry.saveMapping(BeanDefinitionKt.indexKey(purchasesClientBean.getPrimaryType(), purchasesClient, rootQualifier), new FactoryInstanceFactory<>(purchasesClientBean));

        Qualifier socialClient = QualifierKt.named("SocialClient");
        BeanDefinition socialClientBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(OkHttpClient.class), socialClient, ServiceBuilderFactoryK5.INSTANCE, factoryKind, noSecondaryTypes);
        registry.saveMapping(BeanDefinitionKt.indexKey(socialClientBean.getPrimaryType(), socialClient, rootQualifier), new FactoryInstanceFactory<>(socialClientBean));

        Qualifier externalClient = QualifierKt.named("ExternalClient");
        BeanDefinition externalClientBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(OkHttpClient.class), externalClient, ExternalHttpClientDefinition.INSTANCE, factoryKind, noSecondaryTypes);
        registry.saveMapping(BeanDefinitionKt.indexKey(externalClientBean.getPrimaryType(), externalClient, rootQualifier), new FactoryInstanceFactory<>(externalClientBean));

        // From here on the primary type is Retrofit.Builder. Because the index key includes the
        // type, these keys cannot overwrite a client's key, and lookups must pass both the type
        // and the exact name.
        Qualifier authBuilder = QualifierKt.named("AuthBuilder");
        // Despite its name, AuthClientDefinition returns a Retrofit.Builder, and it reads the
        // "AuthClient" OkHttpClient registered above.
        BeanDefinition authBuilderBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(Retrofit.Builder.class), authBuilder, AuthClientDefinition.INSTANCE, factoryKind, noSecondaryTypes);
        registry.saveMapping(BeanDefinitionKt.indexKey(authBuilderBean.getPrimaryType(), authBuilder, rootQualifier), new FactoryInstanceFactory<>(authBuilderBean));

        Qualifier usersBuilder = QualifierKt.named("UsersBuilder");
        // UsersClientDefinition also returns a Retrofit.Builder, built on the "UsersClient"
        // OkHttpClient.
        BeanDefinition usersBuilderBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(Retrofit.Builder.class), usersBuilder, UsersClientDefinition.INSTANCE, factoryKind, noSecondaryTypes);
        registry.saveMapping(BeanDefinitionKt.indexKey(usersBuilderBean.getPrimaryType(), usersBuilder, rootQualifier), new FactoryInstanceFactory<>(usersBuilderBean));

        Qualifier ideasBuilder = QualifierKt.named("IdeasBuilder");
        // Registration order does not matter for these cross-references. A builder lambda looks up
        // its client only when it runs, and by then this method has already saved every mapping.
        BeanDefinition ideasBuilderBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(Retrofit.Builder.class), ideasBuilder, IdeasClientFactory.INSTANCE, factoryKind, noSecondaryTypes);
        registry.saveMapping(BeanDefinitionKt.indexKey(ideasBuilderBean.getPrimaryType(), ideasBuilder, rootQualifier), new FactoryInstanceFactory<>(ideasBuilderBean));

        Qualifier notificationsBuilder = QualifierKt.named("NotificationsBuilder");
        // Factory kind for builders means each get runs the lambda again, so callers never share
        // one cached Retrofit.Builder.
        BeanDefinition notificationsBuilderBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(Retrofit.Builder.class), notificationsBuilder, NotificationsClientFactory.INSTANCE, factoryKind, noSecondaryTypes);
        registry.saveMapping(BeanDefinitionKt.indexKey(notificationsBuilderBean.getPrimaryType(), notificationsBuilder, rootQualifier), new FactoryInstanceFactory<>(notificationsBuilderBean));

        Qualifier recommendationsBuilder = QualifierKt.named("RecommendationsBuilder");
        BeanDefinition recommendationsBuilderBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(Retrofit.Builder.class), recommendationsBuilder, RecommendationsClientFactory.INSTANCE, factoryKind, noSecondaryTypes);
        registry.saveMapping(BeanDefinitionKt.indexKey(recommendationsBuilderBean.getPrimaryType(), recommendationsBuilder, rootQualifier), new FactoryInstanceFactory<>(recommendationsBuilderBean));

        Qualifier purchasesBuilder = QualifierKt.named("PurchasesBuilder");
        // The primary type only labels the key. Nothing here checks that PurchasesClientProvider
        // really returns a Retrofit.Builder, so a mismatch would surface as a ClassCastException
        // where a caller casts the result.
        BeanDefinition purchasesBuilderBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(Retrofit.Builder.class), purchasesBuilder, PurchasesClientProvider.INSTANCE, factoryKind, noSecondaryTypes);
        registry.saveMapping(BeanDefinitionKt.indexKey(purchasesBuilderBean.getPrimaryType(), purchasesBuilder, rootQualifier), new FactoryInstanceFactory<>(purchasesBuilderBean));

        Qualifier socialBuilder = QualifierKt.named("SocialBuilder");
        BeanDefinition socialBuilderBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(Retrofit.Builder.class), socialBuilder, SocialClientProvider.INSTANCE, factoryKind, noSecondaryTypes);
        registry.saveMapping(BeanDefinitionKt.indexKey(socialBuilderBean.getPrimaryType(), socialBuilder, rootQualifier), new FactoryInstanceFactory<>(socialBuilderBean));

        Qualifier externalBuilder = QualifierKt.named("ExternalBuilder");
        BeanDefinition externalBuilderBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(Retrofit.Builder.class), externalBuilder, ExternalClientProvider.INSTANCE, factoryKind, noSecondaryTypes);
        registry.saveMapping(BeanDefinitionKt.indexKey(externalBuilderBean.getPrimaryType(), externalBuilder, rootQualifier), new FactoryInstanceFactory<>(externalBuilderBean));

        // Singletons are also recorded for eager creation when the registry asks for it.
        Qualifier authRetrofit = QualifierKt.named("AuthRetrofit");
        // With Singleton kind, the SingleInstanceFactory runs AuthRetrofitProvider on the first
        // get of "AuthRetrofit" and returns that same Retrofit on every later get.
        Kind singletonKind = Kind.Singleton;
        BeanDefinition authRetrofitBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(Retrofit.class), authRetrofit, AuthRetrofitProvider.INSTANCE, singletonKind, noSecondaryTypes);
        // Kept in a local because the same object goes into the mapping and, when eager, into the
        // eager list. That way an instance created at startup fills the cache that later lookups
        // read.
        SingleInstanceFactory authRetrofitFactory = new SingleInstanceFactory<>(authRetrofitBean);
        registry.saveMapping(BeanDefinitionKt.indexKey(authRetrofitBean.getPrimaryType(), authRetrofit, rootQualifier), authRetrofitFactory);
        // This is false for networkModule, which NetworkModule builds with module(false, ...), so
        // each Retrofit is created on its first lookup rather than at startup.
        if (registry.get_createdAtStart()) {
            registry.getEagerInstances().add(authRetrofitFactory);
        }

        // The other seven singletons repeat these three steps. Their names are the ones the
        // network definitions pass to QualifierFactory, for example "UsersRetrofit" in
        // UsersNetworkDefinition.
        Qualifier ideasRetrofit = QualifierKt.named("IdeasRetrofit");
        BeanDefinition ideasRetrofitBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(Retrofit.class), ideasRetrofit, IdeasRetrofitDefinition.INSTANCE, singletonKind, noSecondaryTypes);
        SingleInstanceFactory ideasRetrofitFactory = new SingleInstanceFactory<>(ideasRetrofitBean);
        registry.saveMapping(BeanDefinitionKt.indexKey(ideasRetrofitBean.getPrimaryType(), ideasRetrofit, rootQualifier), ideasRetrofitFactory);
        if (registry.get_createdAtStart()) {
            registry.getEagerInstances().add(ideasRetrofitFactory);
        }

        // The singletons are saved in a different order from the builders (Ideas before Users).
        // This has no effect, since each key is independent.
        Qualifier usersRetrofit = QualifierKt.named("UsersRetrofit");
        BeanDefinition usersRetrofitBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(Retrofit.class), usersRetrofit, UsersRetrofitProvider.INSTANCE, singletonKind, noSecondaryTypes);
        SingleInstanceFactory usersRetrofitFactory = new SingleInstanceFactory<>(usersRetrofitBean);
        registry.saveMapping(BeanDefinitionKt.indexKey(usersRetrofitBean.getPrimaryType(), usersRetrofit, rootQualifier), usersRetrofitFactory);
        if (registry.get_createdAtStart()) {
            registry.getEagerInstances().add(usersRetrofitFactory);
        }

        Qualifier notificationsRetrofit = QualifierKt.named("NotificationsRetrofit");
        BeanDefinition notificationsRetrofitBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(Retrofit.class), notificationsRetrofit, NotificationsRetrofitProvider.INSTANCE, singletonKind, noSecondaryTypes);
        SingleInstanceFactory notificationsRetrofitFactory = new SingleInstanceFactory<>(notificationsRetrofitBean);
        registry.saveMapping(BeanDefinitionKt.indexKey(notificationsRetrofitBean.getPrimaryType(), notificationsRetrofit, rootQualifier), notificationsRetrofitFactory);
        if (registry.get_createdAtStart()) {
            registry.getEagerInstances().add(notificationsRetrofitFactory);
        }

        // RecommendationsNetworkDefinition passes this "RecommendationsRetrofit" name to
        // QualifierFactory when it builds RecommendationsNetwork.
        Qualifier recommendationsRetrofit = QualifierKt.named("RecommendationsRetrofit");
        BeanDefinition recommendationsRetrofitBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(Retrofit.class), recommendationsRetrofit, RecommendationsRetrofitProvider.INSTANCE, singletonKind, noSecondaryTypes);
        SingleInstanceFactory recommendationsRetrofitFactory = new SingleInstanceFactory<>(recommendationsRetrofitBean);
        registry.saveMapping(BeanDefinitionKt.indexKey(recommendationsRetrofitBean.getPrimaryType(), recommendationsRetrofit, rootQualifier), recommendationsRetrofitFactory);
        if (registry.get_createdAtStart()) {
            registry.getEagerInstances().add(recommendationsRetrofitFactory);
        }

        // PurchasesNetworkDefinition likewise uses "PurchasesRetrofit" to build PurchasesNetwork.
        Qualifier purchasesRetrofit = QualifierKt.named("PurchasesRetrofit");
        BeanDefinition purchasesRetrofitBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(Retrofit.class), purchasesRetrofit, PurchasesRetrofitProvider.INSTANCE, singletonKind, noSecondaryTypes);
        SingleInstanceFactory purchasesRetrofitFactory = new SingleInstanceFactory<>(purchasesRetrofitBean);
        registry.saveMapping(BeanDefinitionKt.indexKey(purchasesRetrofitBean.getPrimaryType(), purchasesRetrofit, rootQualifier), purchasesRetrofitFactory);
        if (registry.get_createdAtStart()) {
            registry.getEagerInstances().add(purchasesRetrofitFactory);
        }

        Qualifier socialRetrofit = QualifierKt.named("SocialRetrofit");
        BeanDefinition socialRetrofitBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(Retrofit.class), socialRetrofit, SocialApiRetrofit.INSTANCE, singletonKind, noSecondaryTypes);
        SingleInstanceFactory socialRetrofitFactory = new SingleInstanceFactory<>(socialRetrofitBean);
        registry.saveMapping(BeanDefinitionKt.indexKey(socialRetrofitBean.getPrimaryType(), socialRetrofit, rootQualifier), socialRetrofitFactory);
        if (registry.get_createdAtStart()) {
            registry.getEagerInstances().add(socialRetrofitFactory);
        }

        Qualifier externalRetrofit = QualifierKt.named("ExternalRetrofit");
        BeanDefinition externalRetrofitBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(Retrofit.class), externalRetrofit, ExternalIpApiRetrofit.INSTANCE, singletonKind, noSecondaryTypes);
        SingleInstanceFactory externalRetrofitFactory = new SingleInstanceFactory<>(externalRetrofitBean);
        registry.saveMapping(BeanDefinitionKt.indexKey(externalRetrofitBean.getPrimaryType(), externalRetrofit, rootQualifier), externalRetrofitFactory);
        if (registry.get_createdAtStart()) {
            registry.getEagerInstances().add(externalRetrofitFactory);
        }

        // Function1 needs a return value. Unit marks the declaration as finished, and every result
        // lives in the module's mappings.
        return Unit.INSTANCE;
    }
}
