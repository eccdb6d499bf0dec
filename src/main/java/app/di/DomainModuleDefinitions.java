package app.di;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.definition.BeanDefinition;
import lifecycle.Scope2;
import kotlin.jvm.functions.Function1;
import instance.SingletonBeanFactory;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import keys.IndexKeys;
import org.koin.core.module.Module;
import options.Options;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import app.data.api.AccountRepository;
import app.data.api.ActivityRepository;
import app.data.api.CacheRepository;
import app.data.api.CommentRepository;
import app.data.api.FavoriteRepository;
import app.data.api.IdeaCacheRepository;
import app.data.api.IdeaListRepository;
import app.data.api.IdeaRepository;
import app.data.api.IdeaWidgetRepository;
import app.data.api.PreferenceStore;
import app.data.api.ProfileRepository;
import app.data.api.PurchaseRepository;
import app.data.api.SessionRepository;
import app.data.api.SettingsRepository;
import app.data.api.SkillRepository;
import app.data.api.SubscriptionRepository;
import app.data.api.UserDataRepository;
import app.data.api.UserSessionRepository;
import repository.ZoneRepository;

/**
 * Declares the domain repository bindings. Each interface is bound once as a singleton under the
 * root qualifier with no name. The service definitions look these up with scope.get(class, null,
 * null), so their keys must stay unqualified to be found.
 */
public final class DomainModuleDefinitions extends Lambda implements Function1 {
    public static final DomainModuleDefinitions INSTANCE = new DomainModuleDefinitions();

    public DomainModuleDefinitions() {
        super(1);
    }

    /**
     * Receives the registry being filled and returns Unit. It throws if the receiver is null.
     */
    @Override
    public Object invoke(Object receiver) {
        Module factoryRegistry = (Module) receiver;
        // The "$this$module" string only names the receiver in the exception thrown on null.
        Intrinsics.checkNotNullParameter(factoryRegistry, "$this$module");
        ScopeRegistry scopeDefaults = ScopeRegistry.INSTANCE;
        // Every key below is built from this one qualifier. A second binding for the same
        // interface would need a different qualifier or name, or its key would collide.
        Qualifier rootQualifier = ScopeRegistry.ROOT_QUALIFIER;
        // Every binding here is a singleton. One instance per interface is shared by all services
        // that resolve it.
        Scope2 singleton = Scope2.Singleton;
        // One shared Options instance is passed to every definition.
        Options options = Options.INSTANCE;
        // The pattern below repeats for all nineteen bindings. A definition is created, registered
        // under the key from indexKey(clazz, null, root qualifier), and then queued for eager
        // creation if needed. Each provider builds the instance on first lookup.
        BeanDefinition definition1 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(PreferenceStore.class),
                null, AccountRepositoryProvider.INSTANCE, singleton, options);
        // The override flag is false for every declaration in this module.
        SingletonBeanFactory factory1 = SingleDefinitionKt.declareSingle(definition1, factoryRegistry, IndexKeys.indexKey(definition1.clazz, null, rootQualifier), false);
        // Only when the registry is flagged createdAtStart is each singleton queued for eager
        // creation. Otherwise it is built on first lookup.
        if (factoryRegistry.createdAtStart) {
            factoryRegistry.eagerInstances.add(factory1);
        }
        BeanDefinition definition2 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(AccountRepository.class), null,
                UsersRepositoryProvider.INSTANCE, singleton, options);
        SingletonBeanFactory factory2 = SingleDefinitionKt.declareSingle(definition2, factoryRegistry, IndexKeys.indexKey(definition2.clazz, null, rootQualifier), false);
        if (factoryRegistry.createdAtStart) {
            factoryRegistry.eagerInstances.add(factory2);
        }
        BeanDefinition definition3 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(SessionRepository.class), null,
                NotificationsRepoSingleton.INSTANCE, singleton, options);
        SingletonBeanFactory factory3 = SingleDefinitionKt.declareSingle(definition3, factoryRegistry, IndexKeys.indexKey(definition3.clazz, null, rootQualifier), false);
        if (factoryRegistry.createdAtStart) {
            factoryRegistry.eagerInstances.add(factory3);
        }
        BeanDefinition definition4 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(PurchaseRepository.class), null,
                PurchasesRepoSingleton.INSTANCE, singleton, options);
        SingletonBeanFactory factory4 = SingleDefinitionKt.declareSingle(definition4, factoryRegistry, IndexKeys.indexKey(definition4.clazz, null, rootQualifier), false);
        if (factoryRegistry.createdAtStart) {
            factoryRegistry.eagerInstances.add(factory4);
        }
        BeanDefinition definition5 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ActivityRepository.class), null,
                AuthRepoSingleton.INSTANCE, singleton, options);
        SingletonBeanFactory factory5 = SingleDefinitionKt.declareSingle(definition5, factoryRegistry, IndexKeys.indexKey(definition5.clazz, null, rootQualifier), false);
        if (factoryRegistry.createdAtStart) {
            factoryRegistry.eagerInstances.add(factory5);
        }
        BeanDefinition definition6 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(IdeaRepository.class), null,
                IdeasRepoSingleton.INSTANCE, singleton, options);
        SingletonBeanFactory factory6 = SingleDefinitionKt.declareSingle(definition6, factoryRegistry, IndexKeys.indexKey(definition6.clazz, null, rootQualifier), false);
        if (factoryRegistry.createdAtStart) {
            factoryRegistry.eagerInstances.add(factory6);
        }
        BeanDefinition definition7 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ProfileRepository.class), null,
                UsersRepoSingleton.INSTANCE, singleton, options);
        SingletonBeanFactory factory7 = SingleDefinitionKt.declareSingle(definition7, factoryRegistry, IndexKeys.indexKey(definition7.clazz, null, rootQualifier), false);
        if (factoryRegistry.createdAtStart) {
            factoryRegistry.eagerInstances.add(factory7);
        }
        BeanDefinition definition8 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(FavoriteRepository.class), null,
                IdeasRepositoryDefinition.INSTANCE, singleton, options);
        SingletonBeanFactory factory8 = SingleDefinitionKt.declareSingle(definition8, factoryRegistry, IndexKeys.indexKey(definition8.clazz, null, rootQualifier), false);
        if (factoryRegistry.createdAtStart) {
            factoryRegistry.eagerInstances.add(factory8);
        }
        BeanDefinition definition9 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(UserSessionRepository.class),
                null, ErrorRepositoryDefinition.INSTANCE, singleton, options);
        SingletonBeanFactory factory9 = SingleDefinitionKt.declareSingle(definition9, factoryRegistry, IndexKeys.indexKey(definition9.clazz, null, rootQualifier), false);
        if (factoryRegistry.createdAtStart) {
            factoryRegistry.eagerInstances.add(factory9);
        }
        BeanDefinition definition10 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(SkillRepository.class), null,
                AuthDataSourceProvider.INSTANCE, singleton, options);
        SingletonBeanFactory factory10 = SingleDefinitionKt.declareSingle(definition10, factoryRegistry, IndexKeys.indexKey(definition10.clazz, null, rootQualifier), false);
        if (factoryRegistry.createdAtStart) {
            factoryRegistry.eagerInstances.add(factory10);
        }
        BeanDefinition definition11 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(SubscriptionRepository.class),
                null, AuthRepositoryProvider.INSTANCE, singleton, options);
        SingletonBeanFactory factory11 = SingleDefinitionKt.declareSingle(definition11, factoryRegistry, IndexKeys.indexKey(definition11.clazz, null, rootQualifier), false);
        if (factoryRegistry.createdAtStart) {
            factoryRegistry.eagerInstances.add(factory11);
        }
        BeanDefinition definition12 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(UserDataRepository.class),
                null, ProfileStoreProvider.INSTANCE, singleton, options);
        SingletonBeanFactory factory12 = SingleDefinitionKt.declareSingle(definition12, factoryRegistry, IndexKeys.indexKey(definition12.clazz, null, rootQualifier), false);
        if (factoryRegistry.createdAtStart) {
            factoryRegistry.eagerInstances.add(factory12);
        }
        BeanDefinition definition13 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(SettingsRepository.class),
                null, SessionStoreProvider2.INSTANCE, singleton, options);
        SingletonBeanFactory factory13 = SingleDefinitionKt.declareSingle(definition13, factoryRegistry, IndexKeys.indexKey(definition13.clazz, null, rootQualifier), false);
        if (factoryRegistry.createdAtStart) {
            factoryRegistry.eagerInstances.add(factory13);
        }
        BeanDefinition definition14 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(CommentRepository.class), null,
                SocialStoreProvider.INSTANCE, singleton, options);
        SingletonBeanFactory factory14 = SingleDefinitionKt.declareSingle(definition14, factoryRegistry, IndexKeys.indexKey(definition14.clazz, null, rootQualifier), false);
        if (factoryRegistry.createdAtStart) {
            factoryRegistry.eagerInstances.add(factory14);
        }
        BeanDefinition definition15 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(CacheRepository.class), null,
                CacheRepositoryProvider.INSTANCE, singleton, options);
        SingletonBeanFactory factory15 = SingleDefinitionKt.declareSingle(definition15, factoryRegistry, IndexKeys.indexKey(definition15.clazz, null, rootQualifier), false);
        if (factoryRegistry.createdAtStart) {
            factoryRegistry.eagerInstances.add(factory15);
        }
        BeanDefinition definition16 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(IdeaCacheRepository.class),
                null, IdeaCacheRepositoryProvider.INSTANCE, singleton, options);
        SingletonBeanFactory factory16 = SingleDefinitionKt.declareSingle(definition16, factoryRegistry, IndexKeys.indexKey(definition16.clazz, null, rootQualifier), false);
        if (factoryRegistry.createdAtStart) {
            factoryRegistry.eagerInstances.add(factory16);
        }
        BeanDefinition definition17 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(IdeaWidgetRepository.class),
                null, IdeaWidgetRepositoryProvider.INSTANCE, singleton, options);
        SingletonBeanFactory factory17 = SingleDefinitionKt.declareSingle(definition17, factoryRegistry, IndexKeys.indexKey(definition17.clazz, null, rootQualifier), false);
        if (factoryRegistry.createdAtStart) {
            factoryRegistry.eagerInstances.add(factory17);
        }
        // ZoneService, ZoneCacheService and ZoneSyncService all resolve this binding, so they
        // share one ZoneRepository instance.
        BeanDefinition definition18 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ZoneRepository.class), null,
                SingleDaoRepositoryProvider.INSTANCE, singleton, options);
        SingletonBeanFactory factory18 = SingleDefinitionKt.declareSingle(definition18, factoryRegistry, IndexKeys.indexKey(definition18.clazz, null, rootQualifier), false);
        if (factoryRegistry.createdAtStart) {
            factoryRegistry.eagerInstances.add(factory18);
        }
        BeanDefinition definition19 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(IdeaListRepository.class),
                null, RecommendationsRepositoryProvider.INSTANCE, singleton, options);
        SingletonBeanFactory factory19 = SingleDefinitionKt.declareSingle(definition19, factoryRegistry, IndexKeys.indexKey(definition19.clazz, null, rootQualifier), false);
        if (factoryRegistry.createdAtStart) {
            factoryRegistry.eagerInstances.add(factory19);
        }
        // Returns Unit; the method's only effect is on the registry.
        return Unit.INSTANCE;
    }
}
