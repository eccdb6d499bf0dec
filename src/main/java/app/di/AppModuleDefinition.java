/*
 * Declares the app's root-scope Koin entries. Each entry wraps a builder lambda in a
 * BeanDefinition, puts it in an instance factory and saves it into the module under a key built
 * from the class, an optional name and the root scope qualifier. Most entries are singletons held
 * by SingleInstanceFactory, which runs the builder once and reuses the result. Resources,
 * LanguageType and LocationHandler go through FactoryInstanceFactory and are rebuilt on every get.
 * Builders only run when Koin resolves their type, so the dependencies they fetch only need to be
 * defined by then.
 */
package app.di;

import org.koin.core.module.Module;

import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import kotlin.collections.CollectionsKt;

import ai.treep.app.AppLifeCycleObserver;
import ai.treep.app.core.presentation.ErrorHandler;
import ai.treep.app.core.presentation.ImageCache;
import ai.treep.app.core.presentation.LocationHandler;
import ai.treep.app.core.presentation.RemoteConfigDispatcher;
import ai.treep.domain.model.ConfigLocale;
import ai.treep.domain.model.type.LanguageType;

import android.content.res.Resources;

import billing.BillingManager;
import app.deeplink.DeepLinkRelay;
import app.events.EventBus;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.message.Notifier;
import app.metrics.CompositeTracker;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import app.util.mapping.SchedulerProvider;
import app.socket2.SocketApi;
import app.storage.LocalStore;

public final class AppModuleDefinition extends Lambda implements Function1 {
    /**
     * The one lambda object that AppModules hands to Koin's module function, which calls invoke on
     * the new module.
     */
    public static final AppModuleDefinition INSTANCE = new AppModuleDefinition();

    public AppModuleDefinition() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Module receiver = (Module) obj;
        // Koin passes the module being declared as the only argument; it is cast and null-checked
        // before anything is saved into it.
        Intrinsics.checkNotNullParameter(receiver, "$this$module");



        // One Kind value shared by every singleton entry below; the factory entries pass
        // Kind.Factory inline instead.
        Kind scope = Kind.Singleton;
        // The scope qualifier, class and null name in the BeanDefinition must match the indexKey
        // on the next line, because resolution finds entries by that key. The empty list binds no
        // extra types, so the Notifier is reachable only by its own class.
        SingleInstanceFactory notifierFactory = new SingleInstanceFactory<>(new BeanDefinition<Object>(ScopeRegistry.Companion.getRootScopeQualifier(),  Reflection.getOrCreateKotlinClass(Notifier.class), null, EmptyBuilderSingleton.INSTANCE, scope, CollectionsKt.emptyList()));
        receiver.saveMapping(BeanDefinitionKt.indexKey(Reflection.getOrCreateKotlinClass(Notifier.class), null, ScopeRegistry.Companion.getRootScopeQualifier()), notifierFactory);
        // The same guard follows every singleton registration. Entries registered through
        // saveMapping with a FactoryInstanceFactory further down do not go through it.
        if (receiver.get_createdAtStart()) {
            // AppModules builds this module with false as the createdAtStart argument, so this add
            // is skipped and the Notifier is built on its first get.
            receiver.getEagerInstances().add(notifierFactory);
        }
        // ImageCacheDefinition runs once, on the first get of ImageCache, and its result is kept
        // for later gets.
        SingleInstanceFactory imageCacheFactory = new SingleInstanceFactory<>(new BeanDefinition<Object>(ScopeRegistry.Companion.getRootScopeQualifier(),  Reflection.getOrCreateKotlinClass(ImageCache.class), null, ImageCacheDefinition.INSTANCE, scope, CollectionsKt.emptyList()));
        receiver.saveMapping(BeanDefinitionKt.indexKey(Reflection.getOrCreateKotlinClass(ImageCache.class), null, ScopeRegistry.Companion.getRootScopeQualifier()), imageCacheFactory);
        if (receiver.get_createdAtStart()) {
            receiver.getEagerInstances().add(imageCacheFactory);
        }
        // Registering AppLifeCycleObserver as a singleton means every get receives the same
        // observer object.
        SingleInstanceFactory observerFactory = new SingleInstanceFactory<>(new BeanDefinition<Object>(ScopeRegistry.Companion.getRootScopeQualifier(),  Reflection.getOrCreateKotlinClass(AppLifeCycleObserver.class), null, LifeCycleObserverDefinition.INSTANCE, scope, CollectionsKt.emptyList()));
        receiver.saveMapping(BeanDefinitionKt.indexKey(Reflection.getOrCreateKotlinClass(AppLifeCycleObserver.class), null, ScopeRegistry.Companion.getRootScopeQualifier()), observerFactory);
        if (receiver.get_createdAtStart()) {
            receiver.getEagerInstances().add(observerFactory);
        }
        // SocketApi is keyed by its own class with no name, so a get needs no qualifier to reach
        // it.
        SingleInstanceFactory socketApiFactory = new SingleInstanceFactory<>(new BeanDefinition<Object>(ScopeRegistry.Companion.getRootScopeQualifier(),  Reflection.getOrCreateKotlinClass(SocketApi.class), null, SocketServiceDefinition.INSTANCE, scope, CollectionsKt.emptyList()));
        receiver.saveMapping(BeanDefinitionKt.indexKey(Reflection.getOrCreateKotlinClass(SocketApi.class), null, ScopeRegistry.Companion.getRootScopeQualifier()), socketApiFactory);
        if (receiver.get_createdAtStart()) {
            receiver.getEagerInstances().add(socketApiFactory);
        }
        SingleInstanceFactory errorHandlerFactory = new SingleInstanceFactory<>(new BeanDefinition<Object>(ScopeRegistry.Companion.getRootScopeQualifier(),  Reflection.getOrCreateKotlinClass(ErrorHandler.class), null, ErrorHandlerDefinition.INSTANCE, scope, CollectionsKt.emptyList()));
        receiver.saveMapping(BeanDefinitionKt.indexKey(Reflection.getOrCreateKotlinClass(ErrorHandler.class), null, ScopeRegistry.Companion.getRootScopeQualifier()), errorHandlerFactory);
        if (receiver.get_createdAtStart()) {
            receiver.getEagerInstances().add(errorHandlerFactory);
        }
        // Factories in this package fetch SchedulerProvider by class with no name, which matches
        // this unnamed key; as a singleton it is one object across them.
        SingleInstanceFactory schedulerFactory = new SingleInstanceFactory<>(new BeanDefinition<Object>(ScopeRegistry.Companion.getRootScopeQualifier(),  Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, EmptyDefinition.INSTANCE, scope, CollectionsKt.emptyList()));
        receiver.saveMapping(BeanDefinitionKt.indexKey(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, ScopeRegistry.Companion.getRootScopeQualifier()), schedulerFactory);
        if (receiver.get_createdAtStart()) {
            receiver.getEagerInstances().add(schedulerFactory);
        }
        // LocalStore follows the same pattern: one cached instance under an unnamed root-scope
        // key.
        SingleInstanceFactory localStoreFactory = new SingleInstanceFactory<>(new BeanDefinition<Object>(ScopeRegistry.Companion.getRootScopeQualifier(),  Reflection.getOrCreateKotlinClass(LocalStore.class), null, LocalStoreDefinition.INSTANCE, scope, CollectionsKt.emptyList()));
        receiver.saveMapping(BeanDefinitionKt.indexKey(Reflection.getOrCreateKotlinClass(LocalStore.class), null, ScopeRegistry.Companion.getRootScopeQualifier()), localStoreFactory);
        if (receiver.get_createdAtStart()) {
            receiver.getEagerInstances().add(localStoreFactory);
        }
        SingleInstanceFactory remoteConfigFactory = new SingleInstanceFactory<>(new BeanDefinition<Object>(ScopeRegistry.Companion.getRootScopeQualifier(),  Reflection.getOrCreateKotlinClass(RemoteConfigDispatcher.class), null, RemoteConfigDispatcherDefinition.INSTANCE, scope, CollectionsKt.emptyList()));
        receiver.saveMapping(BeanDefinitionKt.indexKey(Reflection.getOrCreateKotlinClass(RemoteConfigDispatcher.class), null, ScopeRegistry.Companion.getRootScopeQualifier()), remoteConfigFactory);
        if (receiver.get_createdAtStart()) {
            receiver.getEagerInstances().add(remoteConfigFactory);
        }
        // Config has its own key, separate from RemoteConfigDispatcher's, so each has its own
        // builder and cached instance.
        SingleInstanceFactory remoteConfigConfigFactory = new SingleInstanceFactory<>(new BeanDefinition<Object>(ScopeRegistry.Companion.getRootScopeQualifier(),  Reflection.getOrCreateKotlinClass(RemoteConfigDispatcher.Config.class), null, RemoteConfigConfigDefinition.INSTANCE, scope, CollectionsKt.emptyList()));
        receiver.saveMapping(BeanDefinitionKt.indexKey(Reflection.getOrCreateKotlinClass(RemoteConfigDispatcher.Config.class), null, ScopeRegistry.Companion.getRootScopeQualifier()), remoteConfigConfigFactory);
        if (receiver.get_createdAtStart()) {
            receiver.getEagerInstances().add(remoteConfigConfigFactory);
        }
        // CompositeTracker is resolved by its own class; the empty binding list means a get by any
        // supertype does not find it.
        SingleInstanceFactory trackerFactory = new SingleInstanceFactory<>(new BeanDefinition<Object>(ScopeRegistry.Companion.getRootScopeQualifier(),  Reflection.getOrCreateKotlinClass(CompositeTracker.class), null, CompositeTrackerDefinition.INSTANCE, scope, CollectionsKt.emptyList()));
        receiver.saveMapping(BeanDefinitionKt.indexKey(Reflection.getOrCreateKotlinClass(CompositeTracker.class), null, ScopeRegistry.Companion.getRootScopeQualifier()), trackerFactory);
        if (receiver.get_createdAtStart()) {
            receiver.getEagerInstances().add(trackerFactory);
        }
        SingleInstanceFactory eventBusFactory = new SingleInstanceFactory<>(new BeanDefinition<Object>(ScopeRegistry.Companion.getRootScopeQualifier(),  Reflection.getOrCreateKotlinClass(EventBus.class), null, EventBusDefinition.INSTANCE, scope, CollectionsKt.emptyList()));
        receiver.saveMapping(BeanDefinitionKt.indexKey(Reflection.getOrCreateKotlinClass(EventBus.class), null, ScopeRegistry.Companion.getRootScopeQualifier()), eventBusFactory);
        if (receiver.get_createdAtStart()) {
            receiver.getEagerInstances().add(eventBusFactory);
        }
        // The key is DeepLinkRelay, so whatever SessionStoreProvider returns is what a get of
        // DeepLinkRelay yields.
        SingleInstanceFactory deepLinkFactory = new SingleInstanceFactory<>(new BeanDefinition<Object>(ScopeRegistry.Companion.getRootScopeQualifier(),  Reflection.getOrCreateKotlinClass(DeepLinkRelay.class), null, SessionStoreProvider.INSTANCE, scope, CollectionsKt.emptyList()));
        receiver.saveMapping(BeanDefinitionKt.indexKey(Reflection.getOrCreateKotlinClass(DeepLinkRelay.class), null, ScopeRegistry.Companion.getRootScopeQualifier()), deepLinkFactory);
        if (receiver.get_createdAtStart()) {
            receiver.getEagerInstances().add(deepLinkFactory);
        }
        // The two String singletons are kept apart only by the names deviceId and region. Without
        // a name both would share one String key, and a get of String must pass the matching name
        // to reach either.
        Qualifier deviceIdQualifier = QualifierKt.named("deviceId");
        SingleInstanceFactory deviceIdFactory = new SingleInstanceFactory<>(new BeanDefinition<Object>(ScopeRegistry.Companion.getRootScopeQualifier(),  Reflection.getOrCreateKotlinClass(String.class), deviceIdQualifier, AndroidIdProvider.INSTANCE, scope, CollectionsKt.emptyList()));
        receiver.saveMapping(BeanDefinitionKt.indexKey(Reflection.getOrCreateKotlinClass(String.class), deviceIdQualifier, ScopeRegistry.Companion.getRootScopeQualifier()), deviceIdFactory);
        if (receiver.get_createdAtStart()) {
            receiver.getEagerInstances().add(deviceIdFactory);
        }
        // PrefOwner builds this value, and only a get with the name region reaches it.
        Qualifier regionQualifier = QualifierKt.named("region");
        SingleInstanceFactory regionFactory = new SingleInstanceFactory<>(new BeanDefinition<Object>(ScopeRegistry.Companion.getRootScopeQualifier(),  Reflection.getOrCreateKotlinClass(String.class), regionQualifier, PrefOwner.INSTANCE, scope, CollectionsKt.emptyList()));
        receiver.saveMapping(BeanDefinitionKt.indexKey(Reflection.getOrCreateKotlinClass(String.class), regionQualifier, ScopeRegistry.Companion.getRootScopeQualifier()), regionFactory);
        if (receiver.get_createdAtStart()) {
            receiver.getEagerInstances().add(regionFactory);
        }
        // Saved as a factory with no eager-start check, so ResourcesProvider supplies Resources
        // again on each get.
        receiver.saveMapping(BeanDefinitionKt.indexKey(Reflection.getOrCreateKotlinClass(Resources.class), null, ScopeRegistry.Companion.getRootScopeQualifier()), new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),  Reflection.getOrCreateKotlinClass(Resources.class), null, ResourcesProvider.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        // BillingManager comes from ErrorHandlingSingleton as a cached root-scope singleton.
        SingleInstanceFactory billingFactory = new SingleInstanceFactory<>(new BeanDefinition<Object>(ScopeRegistry.Companion.getRootScopeQualifier(),  Reflection.getOrCreateKotlinClass(BillingManager.class), null, ErrorHandlingSingleton.INSTANCE, scope, CollectionsKt.emptyList()));
        receiver.saveMapping(BeanDefinitionKt.indexKey(Reflection.getOrCreateKotlinClass(BillingManager.class), null, ScopeRegistry.Companion.getRootScopeQualifier()), billingFactory);
        if (receiver.get_createdAtStart()) {
            receiver.getEagerInstances().add(billingFactory);
        }
        // LanguageType and LocationHandler are factories too, so nothing is cached between gets
        // and each get runs the builder again.
        receiver.saveMapping(BeanDefinitionKt.indexKey(Reflection.getOrCreateKotlinClass(LanguageType.class), null, ScopeRegistry.Companion.getRootScopeQualifier()), new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),  Reflection.getOrCreateKotlinClass(LanguageType.class), null, LanguageTypeFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        receiver.saveMapping(BeanDefinitionKt.indexKey(Reflection.getOrCreateKotlinClass(LocationHandler.class), null, ScopeRegistry.Companion.getRootScopeQualifier()), new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),  Reflection.getOrCreateKotlinClass(LocationHandler.class), null, LocationHandlerFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        // ConfigLocale is cached once ConfigLocaleSingleton has run, like the other singletons.
        SingleInstanceFactory configLocaleFactory = new SingleInstanceFactory<>(new BeanDefinition<Object>(ScopeRegistry.Companion.getRootScopeQualifier(),  Reflection.getOrCreateKotlinClass(ConfigLocale.class), null, ConfigLocaleSingleton.INSTANCE, scope, CollectionsKt.emptyList()));
        receiver.saveMapping(BeanDefinitionKt.indexKey(Reflection.getOrCreateKotlinClass(ConfigLocale.class), null, ScopeRegistry.Companion.getRootScopeQualifier()), configLocaleFactory);
        if (receiver.get_createdAtStart()) {
            receiver.getEagerInstances().add(configLocaleFactory);
        }
        // Unit is the return a module declaration lambda needs; the entries saved into the module
        // are the actual result.
        return Unit.INSTANCE;
    }
}
