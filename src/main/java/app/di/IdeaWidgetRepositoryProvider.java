/*
 * A Koin definition function that builds an IdeaWidgetRepositoryImpl around an IdeaCacheDao taken
 * from the scope.
 */
package app.di;

import app.db.dao.IdeaCacheDao;
import app.idea.IdeaWidgetRepositoryImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the IdeaWidgetRepository over the widget database's IdeaCacheDao.
 */
public final class IdeaWidgetRepositoryProvider extends Lambda<IdeaWidgetRepositoryImpl> implements Function2<Scope, ParametersHolder, IdeaWidgetRepositoryImpl> {
    public static final IdeaWidgetRepositoryProvider INSTANCE = new IdeaWidgetRepositoryProvider();

    public IdeaWidgetRepositoryProvider() {
        super(2);
    }

    @Override
    public IdeaWidgetRepositoryImpl invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The DAO is looked up by type alone. IdeaCacheDaoProvider returns that same type, read
        // from the widget database, so the repository writes through that database.
        return new IdeaWidgetRepositoryImpl((IdeaCacheDao) $this$single.get(Reflection.getOrCreateKotlinClass(IdeaCacheDao.class), null, null));
    }
}
