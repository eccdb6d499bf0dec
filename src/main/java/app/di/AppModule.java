/*
 * Builds a Koin module whose declaration runs once when this class is initialised and registers
 * eleven types in the root scope, each paired with the body that creates it. Nine are singletons,
 * which SingleInstanceFactory stores after their first creation. The two banner types are
 * factories that produce a new object on every lookup. The creation bodies are referenced through
 * their INSTANCE fields.
 */
package app.di;

import ads.admob.AdMobProvider;
import ads.admob.AdsComponents;
import ads.admob.BannerNativeAd;
import ads.admob.InterstitialAdManager;
import ads.admob.NativeAdHolder;
import app.ads.AdsSelector;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import kotlin.jvm.internal.Intrinsics;
import org.koin.dsl.ModuleDSLKt;
import kotlin.jvm.functions.Function1;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import kotlin.collections.CollectionsKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import app.ads3.BannerAdController;
import app.ads3.InterstitialAdsManager;
import app.ads3.NativeAdProvider;
import app.ads3.RewardedAdsManager;
import app.ads3.YandexAdsNetwork;

public final class AppModule {
    public static final AppModule PLACEHOLDER = null;
    /**
     * ModuleDSLKt.module creates the Module and invokes AppModuleDefinitions.INSTANCE on it at
     * once, so all mappings exist as soon as this field is set. The false argument is the
     * createdAtStart flag, which makes every get_createdAtStart check below false: nothing goes
     * into the eager list, and each singleton is built on its first lookup.
     */
    public static final Module appModule = ModuleDSLKt.module(false, AppModuleDefinitions.INSTANCE);

    /**
     * Module declaration held as a one-argument function object. Its invoke receives the Module
     * being built and fills that module's mapping table.
     */
    public static final class AppModuleDefinitions extends Lambda implements Function1 {
        public static final AppModuleDefinitions INSTANCE = new AppModuleDefinitions();

        public AppModuleDefinitions() {
            super(1);
        }

        @Override
        public Object invoke(Object receiver) {
            Module factoryRegistry = (Module) receiver;
            Intrinsics.checkNotNullParameter(factoryRegistry, "$this$module");
            // All bindings belong to the root scope. The same qualifier goes into each
            // BeanDefinition and into its index key, because a lookup rebuilds the key from type,
            // name qualifier and scope qualifier and must land on the stored factory.
            Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
            // The arguments are the scope qualifier, the bound class, no name qualifier, the
            // creation body, the kind and an empty list of secondary types, so AdsSelector can be
            // found only by its own class.
            BeanDefinition definition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AdsSelector.class), null, DataSourceProvider.INSTANCE, Kind.Singleton, CollectionsKt.emptyList());
            // The key uses the primary type with a null name, so scope.get(AdsSelector class,
            // null, null) reaches this factory. SingleInstanceFactory keeps the first object the
            // body returns and hands it back on later lookups within the same Koin application.
            SingleInstanceFactory binding = new SingleInstanceFactory(definition); factoryRegistry.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootQualifier), binding);
            // Singletons of a module created at start are instantiated eagerly
            if (factoryRegistry.get_createdAtStart()) {
                factoryRegistry.getEagerInstances().add(binding);
            }
            // The same steps repeat for YandexAdsNetwork and AdMobProvider: a singleton
            // definition, a mapping under its own class key, then the eager check.
            BeanDefinition definition2 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(YandexAdsNetwork.class), null, IdeasDataSourceProvider.INSTANCE, Kind.Singleton, CollectionsKt.emptyList());
            SingleInstanceFactory binding2 = new SingleInstanceFactory(definition2); factoryRegistry.saveMapping(BeanDefinitionKt.indexKey(definition2.getPrimaryType(), null, rootQualifier), binding2);
            if (factoryRegistry.get_createdAtStart()) {
                factoryRegistry.getEagerInstances().add(binding2);
            }
            BeanDefinition definition3 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AdMobProvider.class), null, IdeasRepositoryProvider.INSTANCE, Kind.Singleton, CollectionsKt.emptyList());
            SingleInstanceFactory binding3 = new SingleInstanceFactory(definition3); factoryRegistry.saveMapping(BeanDefinitionKt.indexKey(definition3.getPrimaryType(), null, rootQualifier), binding3);
            if (factoryRegistry.get_createdAtStart()) {
                factoryRegistry.getEagerInstances().add(binding3);
            }
            // BannerAdController is bound as a factory, so FactoryInstanceFactory calls
            // WrapperOneFactory on every lookup and no two callers share an instance. The eager
            // list holds only singleton factories, which is why neither this binding nor
            // BannerNativeAd has a createdAtStart check.
            BeanDefinition definitionBannerAdController = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(BannerAdController.class), null, WrapperOneFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList());
            factoryRegistry.saveMapping(BeanDefinitionKt.indexKey(definitionBannerAdController.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory(definitionBannerAdController));
            BeanDefinition definitionBannerNativeAd = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(BannerNativeAd.class), null, WrapperTwoFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList());
            factoryRegistry.saveMapping(BeanDefinitionKt.indexKey(definitionBannerNativeAd.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory(definitionBannerNativeAd));
            // InterstitialAdsManager and the InterstitialAdManager bound next are different
            // classes. They therefore get separate keys and separate singleton instances.
            BeanDefinition definitionInterstitialAdsManager = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(InterstitialAdsManager.class), null, WrapperThreeSingleton.INSTANCE, Kind.Singleton, CollectionsKt.emptyList());
            SingleInstanceFactory bindingInterstitialAdsManager = new SingleInstanceFactory(definitionInterstitialAdsManager); factoryRegistry.saveMapping(BeanDefinitionKt.indexKey(definitionInterstitialAdsManager.getPrimaryType(), null, rootQualifier), bindingInterstitialAdsManager);
            if (factoryRegistry.get_createdAtStart()) {
                factoryRegistry.getEagerInstances().add(bindingInterstitialAdsManager);
            }
            BeanDefinition definitionInterstitialAdManager = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(InterstitialAdManager.class), null, WrapperFourSingleton.INSTANCE, Kind.Singleton, CollectionsKt.emptyList());
            SingleInstanceFactory bindingInterstitialAdManager = new SingleInstanceFactory(definitionInterstitialAdManager); factoryRegistry.saveMapping(BeanDefinitionKt.indexKey(definitionInterstitialAdManager.getPrimaryType(), null, rootQualifier), bindingInterstitialAdManager);
            if (factoryRegistry.get_createdAtStart()) {
                factoryRegistry.getEagerInstances().add(bindingInterstitialAdManager);
            }
            BeanDefinition definitionNativeAdProvider = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(NativeAdProvider.class), null, WrapperFiveSingleton.INSTANCE, Kind.Singleton, CollectionsKt.emptyList());
            SingleInstanceFactory bindingNativeAdProvider = new SingleInstanceFactory(definitionNativeAdProvider); factoryRegistry.saveMapping(BeanDefinitionKt.indexKey(definitionNativeAdProvider.getPrimaryType(), null, rootQualifier), bindingNativeAdProvider);
            if (factoryRegistry.get_createdAtStart()) {
                factoryRegistry.getEagerInstances().add(bindingNativeAdProvider);
            }
            // NativeAdHolderDefinition builds this object from the Android context, so that
            // context must be supplied to Koin before NativeAdHolder is first requested.
            BeanDefinition definitionNativeAdHolder = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(NativeAdHolder.class), null, NativeAdHolderDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList());
            SingleInstanceFactory bindingNativeAdHolder = new SingleInstanceFactory(definitionNativeAdHolder); factoryRegistry.saveMapping(BeanDefinitionKt.indexKey(definitionNativeAdHolder.getPrimaryType(), null, rootQualifier), bindingNativeAdHolder);
            if (factoryRegistry.get_createdAtStart()) {
                factoryRegistry.getEagerInstances().add(bindingNativeAdHolder);
            }
            BeanDefinition definitionRewardedAdsDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(RewardedAdsManager.class), null, RewardedAdsDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList());
            SingleInstanceFactory bindingRewardedAdsDefinition = new SingleInstanceFactory(definitionRewardedAdsDefinition); factoryRegistry.saveMapping(BeanDefinitionKt.indexKey(definitionRewardedAdsDefinition.getPrimaryType(), null, rootQualifier), bindingRewardedAdsDefinition);
            if (factoryRegistry.get_createdAtStart()) {
                factoryRegistry.getEagerInstances().add(bindingRewardedAdsDefinition);
            }
            // Registration order does not set creation order. These singletons come into being in
            // whatever order callers first request them.
            BeanDefinition definition4 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AdsComponents.class), null, LocalStorageProvider.INSTANCE, Kind.Singleton, CollectionsKt.emptyList());
            SingleInstanceFactory binding4 = new SingleInstanceFactory(definition4); factoryRegistry.saveMapping(BeanDefinitionKt.indexKey(definition4.getPrimaryType(), null, rootQualifier), binding4);
            if (factoryRegistry.get_createdAtStart()) {
                factoryRegistry.getEagerInstances().add(binding4);
            }
            // A module declaration must return Unit; its real output is the mappings written into
            // the Module.
            return Unit.INSTANCE;
        }
    }
}
