/*
 * Registers nineteen repository singletons into the Koin module it receives, all in the root scope
 * and all with no name. Each block pairs a repository type with the provider object that builds
 * it. It wraps the definition in a SingleInstanceFactory so that one instance is shared per
 * container, and saves that factory under the index key for the type. It queues the factory for
 * eager creation only when the module was created with createdAtStart. The service definitions in
 * this package resolve several of these types by type alone, which is why none of them carries a
 * qualifier.
 */
package app.di;

import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import org.koin.core.definition.BeanDefinition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.module.Module;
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
import app.repository.ActivityLocalRepository;
import lifecycle.Scope2;

public final class DomainModuleDefinitions extends Lambda implements Function1 {
    public static final DomainModuleDefinitions INSTANCE = new DomainModuleDefinitions();

    public DomainModuleDefinitions() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        Module factoryRegistry = (Module) receiver;
        Intrinsics.checkNotNullParameter(factoryRegistry, "$this$module");
        // The root scope qualifier goes into each BeanDefinition and into each index key, so these
        // repositories resolve from the root scope.
        Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // Every definition below uses this Kind, so none of them is rebuilt per lookup.
        Kind singleton = Kind.Singleton;
        // One shared empty list of secondary types is passed to every definition.
        List options = CollectionsKt.emptyList();
        // PreferenceStore is built by AccountRepositoryProvider. The bound type, not the
        // provider's name, decides which lookups reach it.
        BeanDefinition definition1 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(PreferenceStore.class),
                null, AccountRepositoryProvider.INSTANCE, singleton, options);
        // The factory creates the instance on the first lookup and returns that same object
        // afterwards.
        SingleInstanceFactory factory1 = new SingleInstanceFactory<>(definition1);
        // Saving under the type's index key means a second unnamed PreferenceStore save in the
        // root scope would target this same entry.
        factoryRegistry.saveMapping(BeanDefinitionKt.indexKey(definition1.getPrimaryType(), null, rootQualifier), factory1);
        // DomainModule creates the module with createdAtStart false, so this branch and its
        // repeats below add nothing in that case.
        if (factoryRegistry.get_createdAtStart()) {
            factoryRegistry.getEagerInstances().add(factory1);
        }
        // AccountRepository comes from UsersRepositoryProvider. The pattern of definition,
        // factory, mapping and eager check repeats unchanged for every later type.
        BeanDefinition definition2 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(AccountRepository.class), null,
                UsersRepositoryProvider.INSTANCE, singleton, options);
        SingleInstanceFactory factory2 = new SingleInstanceFactory<>(definition2);
        factoryRegistry.saveMapping(BeanDefinitionKt.indexKey(definition2.getPrimaryType(), null, rootQualifier), factory2);
        if (factoryRegistry.get_createdAtStart()) {
            factoryRegistry.getEagerInstances().add(factory2);
        }
        // SessionRepository is built by NotificationsRepoSingleton. As with every entry here, the
        // provider runs only when something first asks for this type.
        BeanDefinition definition3 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(SessionRepository.class), null,
                NotificationsRepoSingleton.INSTANCE, singleton, options);
        SingleInstanceFactory factory3 = new SingleInstanceFactory<>(definition3);
        factoryRegistry.saveMapping(BeanDefinitionKt.indexKey(definition3.getPrimaryType(), null, rootQualifier), factory3);
        if (factoryRegistry.get_createdAtStart()) {
            factoryRegistry.getEagerInstances().add(factory3);
        }
        // PurchaseRepository is resolved by PairedServiceDefinition. Because this binding is a
        // singleton, every PairedService built there shares this one repository.
        BeanDefinition definition4 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(PurchaseRepository.class), null,
                PurchasesRepoSingleton.INSTANCE, singleton, options);
        SingleInstanceFactory factory4 = new SingleInstanceFactory<>(definition4);
        factoryRegistry.saveMapping(BeanDefinitionKt.indexKey(definition4.getPrimaryType(), null, rootQualifier), factory4);
        if (factoryRegistry.get_createdAtStart()) {
            factoryRegistry.getEagerInstances().add(factory4);
        }
        // ActivityRepository is bound to whatever AuthRepoSingleton builds; callers that resolve
        // by type see only the key type.
        BeanDefinition definition5 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ActivityRepository.class), null,
                AuthRepoSingleton.INSTANCE, singleton, options);
        SingleInstanceFactory factory5 = new SingleInstanceFactory<>(definition5);
        factoryRegistry.saveMapping(BeanDefinitionKt.indexKey(definition5.getPrimaryType(), null, rootQualifier), factory5);
        if (factoryRegistry.get_createdAtStart()) {
            factoryRegistry.getEagerInstances().add(factory5);
        }
        // IdeaRepository is what JoinedServiceDefinition passes into each IdeaUseCase it creates,
        // so all of those use cases share this singleton.
        BeanDefinition definition6 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(IdeaRepository.class), null,
                IdeasRepoSingleton.INSTANCE, singleton, options);
        SingleInstanceFactory factory6 = new SingleInstanceFactory<>(definition6);
        factoryRegistry.saveMapping(BeanDefinitionKt.indexKey(definition6.getPrimaryType(), null, rootQualifier), factory6);
        if (factoryRegistry.get_createdAtStart()) {
            factoryRegistry.getEagerInstances().add(factory6);
        }
        // ProfileRepository has its own key, separate from AccountRepository, so each of the two
        // has its own cached instance.
        BeanDefinition definition7 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ProfileRepository.class), null,
                UsersRepoSingleton.INSTANCE, singleton, options);
        SingleInstanceFactory factory7 = new SingleInstanceFactory<>(definition7);
        factoryRegistry.saveMapping(BeanDefinitionKt.indexKey(definition7.getPrimaryType(), null, rootQualifier), factory7);
        if (factoryRegistry.get_createdAtStart()) {
            factoryRegistry.getEagerInstances().add(factory7);
        }
        // FavoriteRepository gets its instance from IdeasRepositoryDefinition. The provider's own
        // dependencies are resolved at that first lookup, not while this module is being filled.
        BeanDefinition definition8 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(FavoriteRepository.class), null,
                IdeasRepositoryDefinition.INSTANCE, singleton, options);
        SingleInstanceFactory factory8 = new SingleInstanceFactory<>(definition8);
        factoryRegistry.saveMapping(BeanDefinitionKt.indexKey(definition8.getPrimaryType(), null, rootQualifier), factory8);
        if (factoryRegistry.get_createdAtStart()) {
            factoryRegistry.getEagerInstances().add(factory8);
        }
        // UserSessionRepository is built by ErrorRepositoryDefinition. Callers must ask for
        // UserSessionRepository itself, because the empty secondary-type list registers no other
        // type for it.
        BeanDefinition definition9 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(UserSessionRepository.class),
                null, ErrorRepositoryDefinition.INSTANCE, singleton, options);
        SingleInstanceFactory factory9 = new SingleInstanceFactory<>(definition9);
        factoryRegistry.saveMapping(BeanDefinitionKt.indexKey(definition9.getPrimaryType(), null, rootQualifier), factory9);
        if (factoryRegistry.get_createdAtStart()) {
            factoryRegistry.getEagerInstances().add(factory9);
        }
        // SkillRepository uses AuthDataSourceProvider. Any failure inside a provider surfaces at
        // the first lookup of its type rather than during registration.
        BeanDefinition definition10 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(SkillRepository.class), null,
                AuthDataSourceProvider.INSTANCE, singleton, options);
        SingleInstanceFactory factory10 = new SingleInstanceFactory<>(definition10);
        factoryRegistry.saveMapping(BeanDefinitionKt.indexKey(definition10.getPrimaryType(), null, rootQualifier), factory10);
        if (factoryRegistry.get_createdAtStart()) {
            factoryRegistry.getEagerInstances().add(factory10);
        }
        // SubscriptionRepository feeds both SecondaryServiceDefinition and
        // TripleServiceDefinition, so the SubscriptionService and SubscriptionDataService they
        // build share this single instance.
        BeanDefinition definition11 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(SubscriptionRepository.class),
                null, AuthRepositoryProvider.INSTANCE, singleton, options);
        SingleInstanceFactory factory11 = new SingleInstanceFactory<>(definition11);
        factoryRegistry.saveMapping(BeanDefinitionKt.indexKey(definition11.getPrimaryType(), null, rootQualifier), factory11);
        if (factoryRegistry.get_createdAtStart()) {
            factoryRegistry.getEagerInstances().add(factory11);
        }
        // UserDataRepository is the third dependency TripleServiceDefinition resolves. Removing
        // this binding makes that lookup throw when a SubscriptionDataService is requested.
        BeanDefinition definition12 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(UserDataRepository.class),
                null, ProfileStoreProvider.INSTANCE, singleton, options);
        SingleInstanceFactory factory12 = new SingleInstanceFactory<>(definition12);
        factoryRegistry.saveMapping(BeanDefinitionKt.indexKey(definition12.getPrimaryType(), null, rootQualifier), factory12);
        if (factoryRegistry.get_createdAtStart()) {
            factoryRegistry.getEagerInstances().add(factory12);
        }
        // SettingsRepository is supplied by SessionStoreProvider2. The null in each BeanDefinition
        // is the name qualifier, and it matches the null passed to indexKey.
        BeanDefinition definition13 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(SettingsRepository.class),
                null, SessionStoreProvider2.INSTANCE, singleton, options);
        SingleInstanceFactory factory13 = new SingleInstanceFactory<>(definition13);
        factoryRegistry.saveMapping(BeanDefinitionKt.indexKey(definition13.getPrimaryType(), null, rootQualifier), factory13);
        if (factoryRegistry.get_createdAtStart()) {
            factoryRegistry.getEagerInstances().add(factory13);
        }
        // CommentRepository comes from SocialStoreProvider. Its factory object is both saved in
        // the mappings and, when eager, queued, so the eager instance and later lookups are the
        // same one.
        BeanDefinition definition14 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(CommentRepository.class), null,
                SocialStoreProvider.INSTANCE, singleton, options);
        SingleInstanceFactory factory14 = new SingleInstanceFactory<>(definition14);
        factoryRegistry.saveMapping(BeanDefinitionKt.indexKey(definition14.getPrimaryType(), null, rootQualifier), factory14);
        if (factoryRegistry.get_createdAtStart()) {
            factoryRegistry.getEagerInstances().add(factory14);
        }
        // CacheRepository and IdeaCacheRepository are distinct types with distinct keys, so each
        // gets its own singleton.
        BeanDefinition definition15 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(CacheRepository.class), null,
                CacheRepositoryProvider.INSTANCE, singleton, options);
        SingleInstanceFactory factory15 = new SingleInstanceFactory<>(definition15);
        factoryRegistry.saveMapping(BeanDefinitionKt.indexKey(definition15.getPrimaryType(), null, rootQualifier), factory15);
        if (factoryRegistry.get_createdAtStart()) {
            factoryRegistry.getEagerInstances().add(factory15);
        }
        BeanDefinition definition16 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(IdeaCacheRepository.class),
                null, IdeaCacheRepositoryProvider.INSTANCE, singleton, options);
        SingleInstanceFactory factory16 = new SingleInstanceFactory<>(definition16);
        factoryRegistry.saveMapping(BeanDefinitionKt.indexKey(definition16.getPrimaryType(), null, rootQualifier), factory16);
        if (factoryRegistry.get_createdAtStart()) {
            factoryRegistry.getEagerInstances().add(factory16);
        }
        BeanDefinition definition17 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(IdeaWidgetRepository.class),
                null, IdeaWidgetRepositoryProvider.INSTANCE, singleton, options);
        SingleInstanceFactory factory17 = new SingleInstanceFactory<>(definition17);
        factoryRegistry.saveMapping(BeanDefinitionKt.indexKey(definition17.getPrimaryType(), null, rootQualifier), factory17);
        if (factoryRegistry.get_createdAtStart()) {
            factoryRegistry.getEagerInstances().add(factory17);
        }
        // The local activity store, keyed by the interface ActivityLocalDataSource implements (the
        // zone services of another app asked for it as ZoneRepository).
        BeanDefinition definition18 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ActivityLocalRepository.class), null,
                SingleDaoRepositoryProvider.INSTANCE, singleton, options);
        SingleInstanceFactory factory18 = new SingleInstanceFactory<>(definition18);
        factoryRegistry.saveMapping(BeanDefinitionKt.indexKey(definition18.getPrimaryType(), null, rootQualifier), factory18);
        if (factoryRegistry.get_createdAtStart()) {
            factoryRegistry.getEagerInstances().add(factory18);
        }
        // IdeaListRepository, built by RecommendationsRepositoryProvider, is the last binding. The
        // lambda then returns Unit, as the module declaration requires.
        BeanDefinition definition19 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(IdeaListRepository.class),
                null, RecommendationsRepositoryProvider.INSTANCE, singleton, options);
        SingleInstanceFactory factory19 = new SingleInstanceFactory<>(definition19);
        factoryRegistry.saveMapping(BeanDefinitionKt.indexKey(definition19.getPrimaryType(), null, rootQualifier), factory19);
        if (factoryRegistry.get_createdAtStart()) {
            factoryRegistry.getEagerInstances().add(factory19);
        }
        return Unit.INSTANCE;
    }
}
