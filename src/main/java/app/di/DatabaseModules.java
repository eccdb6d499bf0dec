package app.di;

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
import kotlin.collections.EmptyList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.koin.core.definition.BeanDefinitionKt;
import instances.SingleInstanceFactory;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.module.Module;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.registry.ScopeRegistry;

/**
 * Declares the database module: six databases and six DAOs, each a Singleton definition in the
 * root scope with no name and no secondary types.
 */
public final class DatabaseModules {
   public static final DatabaseModules INSTANCE = null;
   public static final Module databaseModule = com.google.common.collect.o_2.q(false, DatabaseModules.DatabaseModuleDefinition.INSTANCE, 1);

   /**
    * Fills a Module with these definitions; every block follows the same steps, so a new
    * type is added by copying one whole block.
    */
   public static final class DatabaseModuleDefinition extends Lambda implements Function1<Module, Unit> {
      public static final DatabaseModules.DatabaseModuleDefinition INSTANCE = new DatabaseModules.DatabaseModuleDefinition();

      public DatabaseModuleDefinition() {
         super(1);
      }

      @Override
      public Unit invoke(Module $this$module) {
         Intrinsics.checkNotNullParameter($this$module, "$this$module");
         IdeaWidgetDatabaseProvider widgetDatabaseProvider = IdeaWidgetDatabaseProvider.INSTANCE;
         // Every definition in this module is registered in the root scope, so all of them share
         // this qualifier.
         Qualifier rootQualifier = ScopeRegistry.rootScopeQualifier;
         EmptyList secondaryTypes = EmptyList.INSTANCE;
         Kind kind = Kind.Singleton;
         // The null third argument leaves the definition unnamed; the primary type alone, within
         // the root scope, identifies it.
         BeanDefinition definition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(IdeaWidgetDatabase.class), null, widgetDatabaseProvider, kind, secondaryTypes);
         // The index key combines primary type, no name and the root qualifier, so two definitions
         // here for the same type would share one key.
         SingleInstanceFactory factory = Definitions.register(definition, $this$module, BeanDefinitionKt.indexKey(definition.primaryType, null, rootQualifier), false);
         // singletons of a module created at start are instantiated eagerly
         if ($this$module.createdAtStart) {
            $this$module.eagerInstances.add(factory);
         }
         ActivityDatabaseProvider activityDatabaseProvider = ActivityDatabaseProvider.INSTANCE;
         rootQualifier = ScopeRegistry.rootScopeQualifier;
         secondaryTypes = EmptyList.INSTANCE;
         kind = Kind.Singleton;
         definition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ActivityDatabase.class), null, activityDatabaseProvider, kind, secondaryTypes);
         factory = Definitions.register(definition, $this$module, BeanDefinitionKt.indexKey(definition.primaryType, null, rootQualifier), false);
         if ($this$module.createdAtStart) {
            $this$module.eagerInstances.add(factory);
         }
         IdeaActualDatabaseProvider ideaActualDatabaseProvider = IdeaActualDatabaseProvider.INSTANCE;
         rootQualifier = ScopeRegistry.rootScopeQualifier;
         secondaryTypes = EmptyList.INSTANCE;
         kind = Kind.Singleton;
         definition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(IdeaActualDatabase.class), null, ideaActualDatabaseProvider, kind, secondaryTypes);
         factory = Definitions.register(definition, $this$module, BeanDefinitionKt.indexKey(definition.primaryType, null, rootQualifier), false);
         if ($this$module.createdAtStart) {
            $this$module.eagerInstances.add(factory);
         }
         IdeaBestDatabaseProvider ideaBestDatabaseProvider = IdeaBestDatabaseProvider.INSTANCE;
         rootQualifier = ScopeRegistry.rootScopeQualifier;
         secondaryTypes = EmptyList.INSTANCE;
         kind = Kind.Singleton;
         definition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(IdeaBestDatabase.class), null, ideaBestDatabaseProvider, kind, secondaryTypes);
         factory = Definitions.register(definition, $this$module, BeanDefinitionKt.indexKey(definition.primaryType, null, rootQualifier), false);
         if ($this$module.createdAtStart) {
            $this$module.eagerInstances.add(factory);
         }
         IdeaIdActualDatabaseProvider ideaIdActualDatabaseProvider = IdeaIdActualDatabaseProvider.INSTANCE;
         rootQualifier = ScopeRegistry.rootScopeQualifier;
         secondaryTypes = EmptyList.INSTANCE;
         kind = Kind.Singleton;
         definition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(IdeaIdActualDatabase.class), null, ideaIdActualDatabaseProvider, kind, secondaryTypes);
         factory = Definitions.register(definition, $this$module, BeanDefinitionKt.indexKey(definition.primaryType, null, rootQualifier), false);
         if ($this$module.createdAtStart) {
            $this$module.eagerInstances.add(factory);
         }
         // IdeaIdBestDatabase is served by IdeaIdBestDatabaseProvider2, while IdeaIdQueryDao
         // further down uses IdeaIdBestDatabaseProvider; the names differ only by that suffix.
         IdeaIdBestDatabaseProvider2 ideaIdBestDatabaseProvider = IdeaIdBestDatabaseProvider2.INSTANCE;
         rootQualifier = ScopeRegistry.rootScopeQualifier;
         secondaryTypes = EmptyList.INSTANCE;
         kind = Kind.Singleton;
         definition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(IdeaIdBestDatabase.class), null, ideaIdBestDatabaseProvider, kind, secondaryTypes);
         factory = Definitions.register(definition, $this$module, BeanDefinitionKt.indexKey(definition.primaryType, null, rootQualifier), false);
         if ($this$module.createdAtStart) {
            $this$module.eagerInstances.add(factory);
         }
         IdeaCacheDaoProvider ideaCacheDaoProvider = IdeaCacheDaoProvider.INSTANCE;
         rootQualifier = ScopeRegistry.rootScopeQualifier;
         secondaryTypes = EmptyList.INSTANCE;
         kind = Kind.Singleton;
         definition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(IdeaCacheDao.class), null, ideaCacheDaoProvider, kind, secondaryTypes);
         factory = Definitions.register(definition, $this$module, BeanDefinitionKt.indexKey(definition.primaryType, null, rootQualifier), false);
         if ($this$module.createdAtStart) {
            $this$module.eagerInstances.add(factory);
         }
         ActivityDaoProvider activityDaoProvider = ActivityDaoProvider.INSTANCE;
         rootQualifier = ScopeRegistry.rootScopeQualifier;
         secondaryTypes = EmptyList.INSTANCE;
         kind = Kind.Singleton;
         definition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ActivityDao.class), null, activityDaoProvider, kind, secondaryTypes);
         factory = Definitions.register(definition, $this$module, BeanDefinitionKt.indexKey(definition.primaryType, null, rootQualifier), false);
         if ($this$module.createdAtStart) {
            $this$module.eagerInstances.add(factory);
         }
         // IdeaDao comes from IdeaActualDaoProvider, which reads it from the IdeaActualDatabase
         // registered above when invoked.
         IdeaActualDaoProvider ideaActualDaoProvider = IdeaActualDaoProvider.INSTANCE;
         rootQualifier = ScopeRegistry.rootScopeQualifier;
         secondaryTypes = EmptyList.INSTANCE;
         kind = Kind.Singleton;
         definition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(IdeaDao.class), null, ideaActualDaoProvider, kind, secondaryTypes);
         factory = Definitions.register(definition, $this$module, BeanDefinitionKt.indexKey(definition.primaryType, null, rootQualifier), false);
         if ($this$module.createdAtStart) {
            $this$module.eagerInstances.add(factory);
         }
         IdeaIdDaoDefinition ideaIdDaoDefinition = IdeaIdDaoDefinition.INSTANCE;
         rootQualifier = ScopeRegistry.rootScopeQualifier;
         secondaryTypes = EmptyList.INSTANCE;
         kind = Kind.Singleton;
         definition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(IdeaIdDao.class), null, ideaIdDaoDefinition, kind, secondaryTypes);
         factory = Definitions.register(definition, $this$module, BeanDefinitionKt.indexKey(definition.primaryType, null, rootQualifier), false);
         if ($this$module.createdAtStart) {
            $this$module.eagerInstances.add(factory);
         }
         // Registered through IdeaBestDaoDefinition but keyed by the ClearableDao type;
         // RecommendationsRepositoryProvider looks it up by that type, so the type here decides
         // the match.
         IdeaBestDaoDefinition ideaBestDaoDefinition = IdeaBestDaoDefinition.INSTANCE;
         rootQualifier = ScopeRegistry.rootScopeQualifier;
         secondaryTypes = EmptyList.INSTANCE;
         kind = Kind.Singleton;
         definition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ClearableDao.class), null, ideaBestDaoDefinition, kind, secondaryTypes);
         factory = Definitions.register(definition, $this$module, BeanDefinitionKt.indexKey(definition.primaryType, null, rootQualifier), false);
         if ($this$module.createdAtStart) {
            $this$module.eagerInstances.add(factory);
         }
         IdeaIdBestDatabaseProvider ideaIdQueryDaoProvider = IdeaIdBestDatabaseProvider.INSTANCE;
         rootQualifier = ScopeRegistry.rootScopeQualifier;
         secondaryTypes = EmptyList.INSTANCE;
         kind = Kind.Singleton;
         definition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(IdeaIdQueryDao.class), null, ideaIdQueryDaoProvider, kind, secondaryTypes);
         factory = Definitions.register(definition, $this$module, BeanDefinitionKt.indexKey(definition.primaryType, null, rootQualifier), false);
         if ($this$module.createdAtStart) {
            $this$module.eagerInstances.add(factory);
         }
         // The definition implements Function1 with a Unit result; the registrations above are its
         // only effect.
         return Unit.INSTANCE;
      }
   }
}
