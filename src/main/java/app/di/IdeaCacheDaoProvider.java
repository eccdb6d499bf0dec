/*
 * A Koin definition function that resolves the IdeaWidgetDatabase from the scope and returns that
 * database's IdeaCacheDao.
 */
package app.di;

import ai.treep.data.db.database.IdeaWidgetDatabase;
import app.db.dao.IdeaCacheDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The widget DAO, read from the IdeaWidgetDatabase singleton.
 */
public final class IdeaCacheDaoProvider extends Lambda<IdeaCacheDao> implements Function2<Scope, ParametersHolder, IdeaCacheDao> {
    public static final IdeaCacheDaoProvider INSTANCE = new IdeaCacheDaoProvider();

    public IdeaCacheDaoProvider() {
        super(2);
    }

    @Override
    public IdeaCacheDao invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // get resolves the database by type only, with no qualifier and no parameters. This fails
        // if the container defines no IdeaWidgetDatabase. Every call reads the DAO from the same
        // resolved database.
        return ((IdeaWidgetDatabase) $this$single.get(Reflection.getOrCreateKotlinClass(IdeaWidgetDatabase.class), null, null)).getIdeaWidgetDao();
    }
}
