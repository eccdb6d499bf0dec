package app.idea;

import app.db.ActivityDao;
import app.repository.ActivityLocalRepository;

import z6.g_2;

/**
 * Only keeps the given DAO and declares no further members.
 */
public final class ActivityLocalDataSource implements ActivityLocalRepository {
    public final ActivityDao activityDao;

    public ActivityLocalDataSource(ActivityDao activityDao) {
        g_2.k(activityDao, "activityDao");
        this.activityDao = activityDao;
    }
}
