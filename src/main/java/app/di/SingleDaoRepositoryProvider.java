/*
 * Builds an ActivityLocalDataSource around the ActivityDao found in the scope.
 */
package app.di;

import app.db.dao.ActivityDao;
import app.idea.ActivityLocalDataSource;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SingleDaoRepositoryProvider extends Lambda<ActivityLocalDataSource> implements Function2<Scope, ParametersHolder, ActivityLocalDataSource> {
   public static final SingleDaoRepositoryProvider INSTANCE = new SingleDaoRepositoryProvider();

   public SingleDaoRepositoryProvider() {
      super(2);
   }

   @Override
   public ActivityLocalDataSource invoke(Scope $this$single, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // The ActivityDao lookup has no qualifier, so it matches the definition DatabaseModules
      // registers, which runs ActivityDaoProvider; the first such lookup also triggers creation of
      // whatever that provider depends on.
      return new ActivityLocalDataSource((ActivityDao)$this$single.get(Reflection.getOrCreateKotlinClass(ActivityDao.class), null, null));
   }
}
