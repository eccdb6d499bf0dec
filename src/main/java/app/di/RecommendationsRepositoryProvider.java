/*
 * Assembles IdeaRepositoryImpl from seven dependencies resolved from the scope: two network
 * sources (RecommendationsNetwork and IdeasNetwork), four DAOs (IdeaDao, ClearableDao, IdeaIdDao
 * and IdeaIdQueryDao) and a SchedulerProvider.
 */
package app.di;

import ai.treep.data.network.IdeasNetwork;
import ai.treep.data.network.RecommendationsNetwork;
import app.db.dao.ClearableDao;
import app.db.dao.IdeaDao;
import app.db.dao.IdeaIdDao;
import app.db.dao.IdeaIdQueryDao;
import app.idea.IdeaRepositoryImpl;
import app.util.mapping.SchedulerProvider;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class RecommendationsRepositoryProvider extends Lambda<IdeaRepositoryImpl> implements Function2<Scope, ParametersHolder, IdeaRepositoryImpl> {
   public static final RecommendationsRepositoryProvider INSTANCE = new RecommendationsRepositoryProvider();

   public RecommendationsRepositoryProvider() {
      super(2);
   }

   @Override
   public IdeaRepositoryImpl invoke(Scope $this$single, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // All seven lookups use no qualifier and run in argument order, so the first missing
      // definition stops the build. The DAOs come from DatabaseModules: IdeaDao from
      // IdeaActualDaoProvider, ClearableDao from IdeaBestDaoDefinition, IdeaIdDao from
      // IdeaIdDaoDefinition and IdeaIdQueryDao from IdeaIdBestDatabaseProvider. A DAO's first
      // resolution also builds the database it depends on.
      return new IdeaRepositoryImpl((RecommendationsNetwork)$this$single.get(Reflection.getOrCreateKotlinClass(RecommendationsNetwork.class), null, null), (IdeasNetwork)$this$single.get(Reflection.getOrCreateKotlinClass(IdeasNetwork.class), null, null), (IdeaDao)$this$single.get(Reflection.getOrCreateKotlinClass(IdeaDao.class), null, null), (ClearableDao)$this$single.get(Reflection.getOrCreateKotlinClass(ClearableDao.class), null, null), (IdeaIdDao)$this$single.get(Reflection.getOrCreateKotlinClass(IdeaIdDao.class), null, null), (IdeaIdQueryDao)$this$single.get(Reflection.getOrCreateKotlinClass(IdeaIdQueryDao.class), null, null), (SchedulerProvider)$this$single.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null));
   }
}
