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
import com.google.common.collect.o_2;
import kotlin.jvm.functions.Function1;
import keys.Keys;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import options.Options;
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

/**
 * Ad bindings. Every entry is a singleton except BannerAdController and BannerNativeAd, which are
 * factories.
 */
public final class AppModule {
    public static final AppModule PLACEHOLDER = null;
    /**
     * Built once, during static initialisation of AppModule.
     */
    public static final Module appModule = o_2.q(false, AppModuleDefinitions.INSTANCE, 1);

    public static final class AppModuleDefinitions extends Lambda implements Function1 {
        public static final AppModuleDefinitions INSTANCE = new AppModuleDefinitions();

        public AppModuleDefinitions() {
            super(1);
        }

        @Override
        public Object invoke(Object receiver) {
            Module factoryRegistry = (Module) receiver;
            Intrinsics.checkNotNullParameter(factoryRegistry, "$this$module");
            Qualifier rootQualifier = ScopeRegistry.DEFAULT.ROOT_QUALIFIER;
            // The binding key comes from the class given here. The provider passed alongside only
            // supplies the instance.
            BeanDefinition definition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AdsSelector.class), null, DataSourceProvider.INSTANCE, Kind.Singleton, Options.DEFAULT);
            // The key is type plus root qualifier with no name. Another definition with the same
            // type and qualifier would use this same key.
            SingleInstanceFactory binding = Registrar.register(definition, factoryRegistry, Keys.key(definition.type, null, rootQualifier), false);
            // Singletons of a module created at start are instantiated eagerly
            if (factoryRegistry.createdAtStart) {
                factoryRegistry.eagerInstances.add(binding);
            }
            // YandexAdsNetwork gets its own singleton binding, separate from AdMobProvider below.
            // Both exist in the same registry.
            BeanDefinition definition2 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(YandexAdsNetwork.class), null, IdeasDataSourceProvider.INSTANCE, Kind.Singleton, Options.DEFAULT);
            SingleInstanceFactory binding2 = Registrar.register(definition2, factoryRegistry, Keys.key(definition2.type, null, rootQualifier), false);
            if (factoryRegistry.createdAtStart) {
                factoryRegistry.eagerInstances.add(binding2);
            }
            // AdMobProvider is a singleton. It joins eagerInstances only when the module is
            // created at start.
            BeanDefinition definition3 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AdMobProvider.class), null, IdeasRepositoryProvider.INSTANCE, Kind.Singleton, Options.DEFAULT);
            SingleInstanceFactory binding3 = Registrar.register(definition3, factoryRegistry, Keys.key(definition3.type, null, rootQualifier), false);
            if (factoryRegistry.createdAtStart) {
                factoryRegistry.eagerInstances.add(binding3);
            }
            // Factory entries skip the eager step even when the module is created at start. They
            // are built on each lookup instead.
            BeanDefinition definitionBannerAdController = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(BannerAdController.class), null, BannerAdControllerDefinition.INSTANCE, Kind.Factory, Options.DEFAULT);
            factoryRegistry.register(Keys.key(definitionBannerAdController.type, null, rootQualifier), new FactoryInstanceFactory(definitionBannerAdController), false);
            // BannerNativeAd is a factory like BannerAdController. Callers receive a fresh
            // instance every time.
            BeanDefinition definitionBannerNativeAd = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(BannerNativeAd.class), null, BannerNativeAdDefinition.INSTANCE, Kind.Factory, Options.DEFAULT);
            factoryRegistry.register(Keys.key(definitionBannerNativeAd.type, null, rootQualifier), new FactoryInstanceFactory(definitionBannerNativeAd), false);
            // InterstitialAdsManager and InterstitialAdManager are distinct types with distinct
            // keys. Both are registered, each as a singleton.
            BeanDefinition definitionInterstitialAdsManager = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(InterstitialAdsManager.class), null, InterstitialAdsManagerDefinition.INSTANCE, Kind.Singleton, Options.DEFAULT);
            SingleInstanceFactory bindingInterstitialAdsManager = Registrar.register(definitionInterstitialAdsManager, factoryRegistry, Keys.key(definitionInterstitialAdsManager.type, null, rootQualifier), false);
            if (factoryRegistry.createdAtStart) {
                factoryRegistry.eagerInstances.add(bindingInterstitialAdsManager);
            }
            BeanDefinition definitionInterstitialAdManager = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(InterstitialAdManager.class), null, InterstitialAdManagerDefinition.INSTANCE, Kind.Singleton, Options.DEFAULT);
            SingleInstanceFactory bindingInterstitialAdManager = Registrar.register(definitionInterstitialAdManager, factoryRegistry, Keys.key(definitionInterstitialAdManager.type, null, rootQualifier), false);
            if (factoryRegistry.createdAtStart) {
                factoryRegistry.eagerInstances.add(bindingInterstitialAdManager);
            }
            // NativeAdProvider and NativeAdHolder are separate singletons. Neither binding
            // replaces the other.
            BeanDefinition definitionNativeAdProvider = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(NativeAdProvider.class), null, NativeAdProviderDefinition.INSTANCE, Kind.Singleton, Options.DEFAULT);
            SingleInstanceFactory bindingNativeAdProvider = Registrar.register(definitionNativeAdProvider, factoryRegistry, Keys.key(definitionNativeAdProvider.type, null, rootQualifier), false);
            if (factoryRegistry.createdAtStart) {
                factoryRegistry.eagerInstances.add(bindingNativeAdProvider);
            }
            // NativeAdHolder's body needs only a context, so creating it eagerly pulls in no other
            // binding.
            BeanDefinition definitionNativeAdHolder = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(NativeAdHolder.class), null, NativeAdHolderDefinition.INSTANCE, Kind.Singleton, Options.DEFAULT);
            SingleInstanceFactory bindingNativeAdHolder = Registrar.register(definitionNativeAdHolder, factoryRegistry, Keys.key(definitionNativeAdHolder.type, null, rootQualifier), false);
            if (factoryRegistry.createdAtStart) {
                factoryRegistry.eagerInstances.add(bindingNativeAdHolder);
            }
            // RewardedAdsManager is a singleton and follows the same eager rule as the entries
            // above.
            BeanDefinition definitionRewardedAdsDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(RewardedAdsManager.class), null, RewardedAdsDefinition.INSTANCE, Kind.Singleton, Options.DEFAULT);
            SingleInstanceFactory bindingRewardedAdsDefinition = Registrar.register(definitionRewardedAdsDefinition, factoryRegistry, Keys.key(definitionRewardedAdsDefinition.type, null, rootQualifier), false);
            if (factoryRegistry.createdAtStart) {
                factoryRegistry.eagerInstances.add(bindingRewardedAdsDefinition);
            }
            // The last singleton here. eagerInstances receives the singletons in the order they
            // are registered in this body.
            BeanDefinition definition4 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AdsComponents.class), null, LocalStorageProvider.INSTANCE, Kind.Singleton, Options.DEFAULT);
            SingleInstanceFactory binding4 = Registrar.register(definition4, factoryRegistry, Keys.key(definition4.type, null, rootQualifier), false);
            if (factoryRegistry.createdAtStart) {
                factoryRegistry.eagerInstances.add(binding4);
            }
            // The module body runs only for its registrations, so it returns Unit.
            return Unit.INSTANCE;
        }
    }
}
