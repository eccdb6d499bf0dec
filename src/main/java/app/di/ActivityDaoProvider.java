/*
 * A Koin definition function that looks up the ActivityDatabase in the calling scope and returns
 * that database's activity DAO. It holds no state, so one shared INSTANCE serves every call.
 */
package app.di;

import ai.treep.data.db.database.ActivityDatabase;
import app.db.dao.ActivityDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The activity DAO, read from the ActivityDatabase singleton.
 */
public final class ActivityDaoProvider extends Lambda<ActivityDao> implements Function2<Scope, ParametersHolder, ActivityDao> {
    public static final ActivityDaoProvider INSTANCE = new ActivityDaoProvider();

    public ActivityDaoProvider() {
        // Two is the arity, matching the scope and parameters that Function2 receives.
        super(2);
    }

    @Override
    public ActivityDao invoke(Scope $this$single, ParametersHolder it) {
        // The parameter names go into the exception message if a null reaches this method.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // It resolves by class with no qualifier and no parameters, so Koin throws if no
        // unqualified ActivityDatabase binding exists.
        return ((ActivityDatabase) $this$single.get(Reflection.getOrCreateKotlinClass(ActivityDatabase.class), null, null)).getActivityDao();
    }
}
