package app.di;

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
import kotlin.collections.EmptyList;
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
import store.LocalStore;

/**
 * Module body that registers the app-wide definitions. Each entry is keyed by type, qualifier and
 * the same scope value.
 */
public final class AppModuleDefinition extends Lambda implements Function1 {
    public static final AppModuleDefinition INSTANCE = new AppModuleDefinition();

    public AppModuleDefinition() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        xp.a_2 receiver = (xp.a_2) obj;
        // The module receiver must be non-null before any definition is added to it.
        Intrinsics.checkNotNullParameter(receiver, "$this$module");



        // Every SingleInstanceFactory below shares this kind. Each yields one instance per
        // container, created on its first get.
        Kind scope = Kind.Singleton;
        aq.a_2 rootScopes = aq.a_2.e;
        SingleInstanceFactory notifierFactory = DefinitionMapper.map(new BeanDefinition<Object>(aq.a_2.f,  Reflection.getOrCreateKotlinClass(Notifier.class), null, EmptyBuilderSingleton.INSTANCE, scope, EmptyList.INSTANCE), receiver, wd.g_2.j(Reflection.getOrCreateKotlinClass(Notifier.class), null, aq.a_2.f), false);
        // The same guard follows every singleton registration. Entries registered through
        // receiver.c further down do not go through it.
        if (receiver.a) {
            receiver.b.add(notifierFactory);
        }
        SingleInstanceFactory imageCacheFactory = DefinitionMapper.map(new BeanDefinition<Object>(aq.a_2.f,  Reflection.getOrCreateKotlinClass(ImageCache.class), null, ImageCacheDefinition.INSTANCE, scope, EmptyList.INSTANCE), receiver, wd.g_2.j(Reflection.getOrCreateKotlinClass(ImageCache.class), null, aq.a_2.f), false);
        if (receiver.a) {
            receiver.b.add(imageCacheFactory);
        }
        SingleInstanceFactory observerFactory = DefinitionMapper.map(new BeanDefinition<Object>(aq.a_2.f,  Reflection.getOrCreateKotlinClass(AppLifeCycleObserver.class), null, LifeCycleObserverDefinition.INSTANCE, scope, EmptyList.INSTANCE), receiver, wd.g_2.j(Reflection.getOrCreateKotlinClass(AppLifeCycleObserver.class), null, aq.a_2.f), false);
        if (receiver.a) {
            receiver.b.add(observerFactory);
        }
        SingleInstanceFactory socketApiFactory = DefinitionMapper.map(new BeanDefinition<Object>(aq.a_2.f,  Reflection.getOrCreateKotlinClass(SocketApi.class), null, SocketServiceDefinition.INSTANCE, scope, EmptyList.INSTANCE), receiver, wd.g_2.j(Reflection.getOrCreateKotlinClass(SocketApi.class), null, aq.a_2.f), false);
        if (receiver.a) {
            receiver.b.add(socketApiFactory);
        }
        SingleInstanceFactory errorHandlerFactory = DefinitionMapper.map(new BeanDefinition<Object>(aq.a_2.f,  Reflection.getOrCreateKotlinClass(ErrorHandler.class), null, ErrorHandlerDefinition.INSTANCE, scope, EmptyList.INSTANCE), receiver, wd.g_2.j(Reflection.getOrCreateKotlinClass(ErrorHandler.class), null, aq.a_2.f), false);
        if (receiver.a) {
            receiver.b.add(errorHandlerFactory);
        }
        // Every use-case and client factory in this package resolves SchedulerProvider without a
        // qualifier. Dropping this entry makes all of them throw on get.
        SingleInstanceFactory schedulerFactory = DefinitionMapper.map(new BeanDefinition<Object>(aq.a_2.f,  Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, EmptyDefinition.INSTANCE, scope, EmptyList.INSTANCE), receiver, wd.g_2.j(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, aq.a_2.f), false);
        if (receiver.a) {
            receiver.b.add(schedulerFactory);
        }
        SingleInstanceFactory localStoreFactory = DefinitionMapper.map(new BeanDefinition<Object>(aq.a_2.f,  Reflection.getOrCreateKotlinClass(LocalStore.class), null, LocalStoreDefinition.INSTANCE, scope, EmptyList.INSTANCE), receiver, wd.g_2.j(Reflection.getOrCreateKotlinClass(LocalStore.class), null, aq.a_2.f), false);
        if (receiver.a) {
            receiver.b.add(localStoreFactory);
        }
        SingleInstanceFactory remoteConfigFactory = DefinitionMapper.map(new BeanDefinition<Object>(aq.a_2.f,  Reflection.getOrCreateKotlinClass(RemoteConfigDispatcher.class), null, RemoteConfigDispatcherDefinition.INSTANCE, scope, EmptyList.INSTANCE), receiver, wd.g_2.j(Reflection.getOrCreateKotlinClass(RemoteConfigDispatcher.class), null, aq.a_2.f), false);
        if (receiver.a) {
            receiver.b.add(remoteConfigFactory);
        }
        SingleInstanceFactory remoteConfigConfigFactory = DefinitionMapper.map(new BeanDefinition<Object>(aq.a_2.f,  Reflection.getOrCreateKotlinClass(RemoteConfigDispatcher.Config.class), null, RemoteConfigConfigDefinition.INSTANCE, scope, EmptyList.INSTANCE), receiver, wd.g_2.j(Reflection.getOrCreateKotlinClass(RemoteConfigDispatcher.Config.class), null, aq.a_2.f), false);
        if (receiver.a) {
            receiver.b.add(remoteConfigConfigFactory);
        }
        SingleInstanceFactory trackerFactory = DefinitionMapper.map(new BeanDefinition<Object>(aq.a_2.f,  Reflection.getOrCreateKotlinClass(CompositeTracker.class), null, CompositeTrackerDefinition.INSTANCE, scope, EmptyList.INSTANCE), receiver, wd.g_2.j(Reflection.getOrCreateKotlinClass(CompositeTracker.class), null, aq.a_2.f), false);
        if (receiver.a) {
            receiver.b.add(trackerFactory);
        }
        SingleInstanceFactory eventBusFactory = DefinitionMapper.map(new BeanDefinition<Object>(aq.a_2.f,  Reflection.getOrCreateKotlinClass(EventBus.class), null, EventBusDefinition.INSTANCE, scope, EmptyList.INSTANCE), receiver, wd.g_2.j(Reflection.getOrCreateKotlinClass(EventBus.class), null, aq.a_2.f), false);
        if (receiver.a) {
            receiver.b.add(eventBusFactory);
        }
        SingleInstanceFactory deepLinkFactory = DefinitionMapper.map(new BeanDefinition<Object>(aq.a_2.f,  Reflection.getOrCreateKotlinClass(DeepLinkRelay.class), null, SessionStoreProvider.INSTANCE, scope, EmptyList.INSTANCE), receiver, wd.g_2.j(Reflection.getOrCreateKotlinClass(DeepLinkRelay.class), null, aq.a_2.f), false);
        if (receiver.a) {
            receiver.b.add(deepLinkFactory);
        }
        // Two String singletons can coexist only because each has its own name. An unqualified get
        // of String matches neither.
        zp.b_2 deviceIdQualifier = pp.b_2.a("deviceId");
        // The key built here must use the same qualifier as the definition, or the value is stored
        // under a key that no lookup asks for.
        SingleInstanceFactory deviceIdFactory = DefinitionMapper.map(new BeanDefinition<Object>(aq.a_2.f,  Reflection.getOrCreateKotlinClass(String.class), deviceIdQualifier, AndroidIdProvider.INSTANCE, scope, EmptyList.INSTANCE), receiver, wd.g_2.j(Reflection.getOrCreateKotlinClass(String.class), deviceIdQualifier, aq.a_2.f), false);
        if (receiver.a) {
            receiver.b.add(deviceIdFactory);
        }
        // Same rule as deviceId: the region qualifier alone separates this String from the other
        // one.
        zp.b_2 regionQualifier = pp.b_2.a("region");
        SingleInstanceFactory regionFactory = DefinitionMapper.map(new BeanDefinition<Object>(aq.a_2.f,  Reflection.getOrCreateKotlinClass(String.class), regionQualifier, PrefOwner.INSTANCE, scope, EmptyList.INSTANCE), receiver, wd.g_2.j(Reflection.getOrCreateKotlinClass(String.class), regionQualifier, aq.a_2.f), false);
        if (receiver.a) {
            receiver.b.add(regionFactory);
        }
        // Resources is registered as Kind.Factory, so every get runs ResourcesProvider again
        // rather than reusing a cached instance.
        receiver.c(wd.g_2.j(Reflection.getOrCreateKotlinClass(Resources.class), null, aq.a_2.f), new FactoryInstanceFactory(new BeanDefinition(aq.a_2.f,  Reflection.getOrCreateKotlinClass(Resources.class), null, ResourcesProvider.INSTANCE, Kind.Factory, EmptyList.INSTANCE)), false);
        SingleInstanceFactory billingFactory = DefinitionMapper.map(new BeanDefinition<Object>(aq.a_2.f,  Reflection.getOrCreateKotlinClass(BillingManager.class), null, IdeaViewState.INSTANCE, scope, EmptyList.INSTANCE), receiver, wd.g_2.j(Reflection.getOrCreateKotlinClass(BillingManager.class), null, aq.a_2.f), false);
        if (receiver.a) {
            receiver.b.add(billingFactory);
        }
        // LanguageType and LocationHandler are factories too. Each request yields a fresh value
        // instead of one fixed at first use.
        receiver.c(wd.g_2.j(Reflection.getOrCreateKotlinClass(LanguageType.class), null, aq.a_2.f), new FactoryInstanceFactory(new BeanDefinition(aq.a_2.f,  Reflection.getOrCreateKotlinClass(LanguageType.class), null, LanguageTypeFactory.INSTANCE, Kind.Factory, EmptyList.INSTANCE)), false);
        receiver.c(wd.g_2.j(Reflection.getOrCreateKotlinClass(LocationHandler.class), null, aq.a_2.f), new FactoryInstanceFactory(new BeanDefinition(aq.a_2.f,  Reflection.getOrCreateKotlinClass(LocationHandler.class), null, LocationHandlerFactory.INSTANCE, Kind.Factory, EmptyList.INSTANCE)), false);
        SingleInstanceFactory configLocaleFactory = DefinitionMapper.map(new BeanDefinition<Object>(aq.a_2.f,  Reflection.getOrCreateKotlinClass(ConfigLocale.class), null, ConfigLocaleSingleton.INSTANCE, scope, EmptyList.INSTANCE), receiver, wd.g_2.j(Reflection.getOrCreateKotlinClass(ConfigLocale.class), null, aq.a_2.f), false);
        if (receiver.a) {
            receiver.b.add(configLocaleFactory);
        }
        // Function1 needs a return value, so Unit stands for the Kotlin module lambda's empty
        // result.
        return Unit.INSTANCE;
    }
}
