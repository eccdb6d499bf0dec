/*
 * Supplies the IdeaDao by taking the IdeaActualDatabase from the scope and returning that
 * database's getIdeaDao() result.
 */
package app.di;

import ai.treep.data.db.database.IdeaActualDatabase;
import app.db.dao.IdeaDao;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class IdeaActualDaoProvider extends Lambda<IdeaDao> implements Function2<Scope, ParametersHolder, IdeaDao> {
   public static final IdeaActualDaoProvider INSTANCE = new IdeaActualDaoProvider();

   public IdeaActualDaoProvider() {
      super(2);
   }

   @Override
   public IdeaDao invoke(Scope $this$single, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // The database is resolved only when this runs, so it is created on first need. In
      // DatabaseModules both the database and this DAO are singleton definitions, so later
      // requests reuse the same DAO.
      return ((IdeaActualDatabase)$this$single.get(Reflection.getOrCreateKotlinClass(IdeaActualDatabase.class), null, null)).getIdeaDao();
   }
}
