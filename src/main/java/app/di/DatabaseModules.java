/*
 * Declares the Koin module that provides the app's databases and DAOs as singletons in the root
 * scope. The databaseModule field hands DatabaseModuleDefinition to Koin's module function, which
 * runs its invoke on the new Module. invoke registers twelve definitions, six databases and six
 * DAOs, and each one pairs a result class with a provider object whose invoke builds the value
 * from the scope. Nothing is built during registration, because a DAO provider such as
 * IdeaActualDaoProvider resolves its database only when the DAO is first requested. Since none of
 * the singletons is created at start, the order of the blocks does not affect resolution.
 */
package app.di;

import org.koin.core.instance.SingleInstanceFactory;
import kotlin.collections.CollectionsKt;

import ai.treep.data.db.database.ActivityDatabase;
import ai.treep.data.db.database.IdeaActualDatabase;
import ai.treep.data.db.database.IdeaBestDatabase;
import ai.treep.data.db.database.IdeaIdActualDatabase;
import ai.treep.data.db.database.IdeaIdBestDatabase;
import ai.treep.data.db.database.IdeaWidgetDatabase;
import app.db.dao.ActivityDao;
import app.db.dao.ClearableDao;
import app.db.dao.IdeaCacheDao;
import app.db.dao.IdeaDao;
import app.db.dao.IdeaIdDao;
import app.db.dao.IdeaIdQueryDao;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import java.util.List;
import org.koin.dsl.ModuleDSLKt;
import kotlin.jvm.functions.Function1;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.module.Module;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.registry.ScopeRegistry;

public final class DatabaseModules {
   public static final DatabaseModules INSTANCE = null;
   /**
    * Built with createdAtStart false, so get_createdAtStart() is false in every block below and no
    * factory joins the eager list; each singleton waits for its first get.
    */
   public static final Module databaseModule = ModuleDSLKt.module(false, DatabaseModules.DatabaseModuleDefinition.INSTANCE);

   /**
    * Fills a Module with these definitions; every block follows the same steps, so a new
    * type is added by copying one whole block.
    */
   public static final class DatabaseModuleDefinition extends Lambda<Unit> implements Function1<Module, Unit> {
      /**
       * Has no state; Koin's module function runs invoke on this shared instance against the
       * Module it creates.
       */
      public static final DatabaseModules.DatabaseModuleDefinition INSTANCE = new DatabaseModules.DatabaseModuleDefinition();

      public DatabaseModuleDefinition() {
         super(1);
      }

      @Override
      public Unit invoke(Module $this$module) {
         // Throws before any registration if the module is null, so no half-filled module results.
         Intrinsics.checkNotNullParameter($this$module, "$this$module");
         ActivityWidgetDatabaseProvider widgetDatabaseProvider = ActivityWidgetDatabaseProvider.INSTANCE;
         Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
         // With an empty secondary type list, the value is found only by its exact primary class,
         // not through any other type it implements.
         List secondaryTypes = CollectionsKt.emptyList();
         Kind kind = Kind.Singleton;
         // The null argument is the named qualifier; leaving it null makes this the unqualified
         // definition, the one a plain get for IdeaWidgetDatabase returns.
         BeanDefinition definition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(IdeaWidgetDatabase.class), null, widgetDatabaseProvider, kind, secondaryTypes);
         SingleInstanceFactory factory = new SingleInstanceFactory<>(definition);
         // The key repeats the null qualifier and the root scope qualifier given to the
         // definition, so an unqualified get from the root scope reaches this factory.
         $this$module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootQualifier), factory);
         // singletons of a module created at start are instantiated eagerly
         if ($this$module.get_createdAtStart()) {
            $this$module.getEagerInstances().add(factory);
         }
         ActivityDatabaseProvider activityDatabaseProvider = ActivityDatabaseProvider.INSTANCE;
         // The shared locals are reassigned in every block, which is harmless because the previous
         // factory is already saved in the module.
         rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
         secondaryTypes = CollectionsKt.emptyList();
         kind = Kind.Singleton;
         definition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ActivityDatabase.class), null, activityDatabaseProvider, kind, secondaryTypes);
         factory = new SingleInstanceFactory<>(definition);
         $this$module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootQualifier), factory);
         if ($this$module.get_createdAtStart()) {
            $this$module.getEagerInstances().add(factory);
         }
         IdeaActualDatabaseProvider ideaActualDatabaseProvider = IdeaActualDatabaseProvider.INSTANCE;
         rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
         secondaryTypes = CollectionsKt.emptyList();
         kind = Kind.Singleton;
         definition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(IdeaActualDatabase.class), null, ideaActualDatabaseProvider, kind, secondaryTypes);
         factory = new SingleInstanceFactory<>(definition);
         $this$module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootQualifier), factory);
         if ($this$module.get_createdAtStart()) {
            $this$module.getEagerInstances().add(factory);
         }
         IdeaBestDatabaseProvider ideaBestDatabaseProvider = IdeaBestDatabaseProvider.INSTANCE;
         rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
         secondaryTypes = CollectionsKt.emptyList();
         kind = Kind.Singleton;
         definition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(IdeaBestDatabase.class), null, ideaBestDatabaseProvider, kind, secondaryTypes);
         factory = new SingleInstanceFactory<>(definition);
         $this$module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootQualifier), factory);
         if ($this$module.get_createdAtStart()) {
            $this$module.getEagerInstances().add(factory);
         }
         IdeaIdActualDatabaseProvider ideaIdActualDatabaseProvider = IdeaIdActualDatabaseProvider.INSTANCE;
         rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
         secondaryTypes = CollectionsKt.emptyList();
         kind = Kind.Singleton;
         definition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(IdeaIdActualDatabase.class), null, ideaIdActualDatabaseProvider, kind, secondaryTypes);
         factory = new SingleInstanceFactory<>(definition);
         $this$module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootQualifier), factory);
         if ($this$module.get_createdAtStart()) {
            $this$module.getEagerInstances().add(factory);
         }
         // IdeaIdBestDatabaseProvider2 supplies IdeaIdBestDatabase; IdeaIdBestDatabaseProvider, a
         // different object, is used in the last block for IdeaIdQueryDao.
         IdeaIdBestDatabaseProvider2 ideaIdBestDatabaseProvider = IdeaIdBestDatabaseProvider2.INSTANCE;
         rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
         secondaryTypes = CollectionsKt.emptyList();
         kind = Kind.Singleton;
         definition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(IdeaIdBestDatabase.class), null, ideaIdBestDatabaseProvider, kind, secondaryTypes);
         factory = new SingleInstanceFactory<>(definition);
         $this$module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootQualifier), factory);
         if ($this$module.get_createdAtStart()) {
            $this$module.getEagerInstances().add(factory);
         }
         IdeaCacheDaoProvider ideaCacheDaoProvider = IdeaCacheDaoProvider.INSTANCE;
         rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
         secondaryTypes = CollectionsKt.emptyList();
         kind = Kind.Singleton;
         definition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(IdeaCacheDao.class), null, ideaCacheDaoProvider, kind, secondaryTypes);
         factory = new SingleInstanceFactory<>(definition);
         $this$module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootQualifier), factory);
         if ($this$module.get_createdAtStart()) {
            $this$module.getEagerInstances().add(factory);
         }
         // This ActivityDao registration is the one SingleDaoRepositoryProvider receives when it
         // resolves ActivityDao with no qualifier.
         ActivityDaoProvider activityDaoProvider = ActivityDaoProvider.INSTANCE;
         rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
         secondaryTypes = CollectionsKt.emptyList();
         kind = Kind.Singleton;
         definition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ActivityDao.class), null, activityDaoProvider, kind, secondaryTypes);
         factory = new SingleInstanceFactory<>(definition);
         $this$module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootQualifier), factory);
         if ($this$module.get_createdAtStart()) {
            $this$module.getEagerInstances().add(factory);
         }
         // On the first get for IdeaDao, this factory runs IdeaActualDaoProvider, which asks for
         // IdeaActualDatabase. The factory saved in the IdeaActualDatabase block then builds the
         // database, and the DAO from getIdeaDao() is cached here. A second get for IdeaDao
         // returns the cached DAO without running either provider again.
         IdeaActualDaoProvider ideaActualDaoProvider = IdeaActualDaoProvider.INSTANCE;
         rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
         secondaryTypes = CollectionsKt.emptyList();
         kind = Kind.Singleton;
         definition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(IdeaDao.class), null, ideaActualDaoProvider, kind, secondaryTypes);
         factory = new SingleInstanceFactory<>(definition);
         $this$module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootQualifier), factory);
         if ($this$module.get_createdAtStart()) {
            $this$module.getEagerInstances().add(factory);
         }
         IdeaIdDaoDefinition ideaIdDaoDefinition = IdeaIdDaoDefinition.INSTANCE;
         rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
         secondaryTypes = CollectionsKt.emptyList();
         kind = Kind.Singleton;
         definition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(IdeaIdDao.class), null, ideaIdDaoDefinition, kind, secondaryTypes);
         factory = new SingleInstanceFactory<>(definition);
         $this$module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootQualifier), factory);
         if ($this$module.get_createdAtStart()) {
            $this$module.getEagerInstances().add(factory);
         }
         IdeaBestDaoDefinition ideaBestDaoDefinition = IdeaBestDaoDefinition.INSTANCE;
         rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
         secondaryTypes = CollectionsKt.emptyList();
         kind = Kind.Singleton;
         // The provider is saved under ClearableDao, so a get for ClearableDao, such as the one in
         // RecommendationsRepositoryProvider, runs IdeaBestDaoDefinition.
         definition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ClearableDao.class), null, ideaBestDaoDefinition, kind, secondaryTypes);
         factory = new SingleInstanceFactory<>(definition);
         $this$module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootQualifier), factory);
         if ($this$module.get_createdAtStart()) {
            $this$module.getEagerInstances().add(factory);
         }
         IdeaIdBestDatabaseProvider ideaIdQueryDaoProvider = IdeaIdBestDatabaseProvider.INSTANCE;
         rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
         secondaryTypes = CollectionsKt.emptyList();
         kind = Kind.Singleton;
         // Registered under IdeaIdQueryDao, the type RecommendationsRepositoryProvider requests
         // for its sixth constructor argument.
         definition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(IdeaIdQueryDao.class), null, ideaIdQueryDaoProvider, kind, secondaryTypes);
         factory = new SingleInstanceFactory<>(definition);
         $this$module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootQualifier), factory);
         if ($this$module.get_createdAtStart()) {
            $this$module.getEagerInstances().add(factory);
         }
         // The definition implements Function1 with a Unit result; the registrations above are its
         // only effect.
         return Unit.INSTANCE;
      }
   }
}
