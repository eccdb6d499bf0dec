/*
 * Holds the activity DAO for the local activity repository and rejects a null DAO when
 * constructed.
 */
package app.idea;

import app.db.dao.ActivityDao;
import app.repository.ActivityLocalRepository;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityLocalDataSource implements ActivityLocalRepository {
    public final ActivityDao activityDao;

    public ActivityLocalDataSource(ActivityDao activityDao) {
        Intrinsics.checkNotNullParameter(activityDao, "activityDao");
        this.activityDao = activityDao;
    }
}
